/*
 * Forwards clicks on its view to the rating fragment.
 */
package com.caltenor.yuegan.module.task.correct;

import android.view.View;

final class RateNextClickListener implements View.OnClickListener {
  private final CorrectRateActivity.CorrectRateFragment fragment;

  private RateNextClickListener(CorrectRateActivity.CorrectRateFragment fragment) {
    this.fragment = fragment;
  }

  public static android.view.View.OnClickListener create(CorrectRateActivity.CorrectRateFragment fragment) {
    return new RateNextClickListener(fragment);
  }

  @Override public void onClick(View view) {
    // The clicked view is handed to onCompleteCorrectClick unchanged.
    fragment.onCompleteCorrectClick(view);
  }
}
