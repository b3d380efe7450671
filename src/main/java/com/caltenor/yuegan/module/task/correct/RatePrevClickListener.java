/*
 * Forwards clicks on its view to the rating fragment's handler.
 */
package com.caltenor.yuegan.module.task.correct;

import android.view.View;

final class RatePrevClickListener implements android.view.View.OnClickListener {
  private final CorrectRateActivity.CorrectRateFragment fragment;

  private RatePrevClickListener(CorrectRateActivity.CorrectRateFragment fragment) {
    this.fragment = fragment;
  }

  public static android.view.View.OnClickListener create(CorrectRateActivity.CorrectRateFragment fragment) {
    return new RatePrevClickListener(fragment);
  }

  @Override public void onClick(View view) {
    // The clicked view is handed to onSubmitClick unchanged.
    fragment.onSubmitClick(view);
  }
}
