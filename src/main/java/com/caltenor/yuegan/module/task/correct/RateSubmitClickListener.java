/*
 * Forwards clicks on its view to the rating fragment.
 */
package com.caltenor.yuegan.module.task.correct;

import android.view.View;

final class RateSubmitClickListener implements View.OnClickListener {
  private final CorrectRateActivity.CorrectRateFragment fragment;

  private RateSubmitClickListener(CorrectRateActivity.CorrectRateFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(CorrectRateActivity.CorrectRateFragment fragment) {
    return new RateSubmitClickListener(fragment);
  }

  @Override public void onClick(View view) {
    // The clicked view is handed to onContinuePracticalClick unchanged.
    fragment.onContinuePracticalClick(view);
  }
}
