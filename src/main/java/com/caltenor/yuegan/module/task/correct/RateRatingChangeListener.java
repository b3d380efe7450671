/*
 * Relays rating bar changes to the rating fragment.
 */
package com.caltenor.yuegan.module.task.correct;

import android.widget.RatingBar;

final class RateRatingChangeListener implements RatingBar.OnRatingBarChangeListener {
  private final CorrectRateActivity.CorrectRateFragment fragment;

  private RateRatingChangeListener(CorrectRateActivity.CorrectRateFragment fragment) {
    this.fragment = fragment;
  }

  public static RatingBar.OnRatingBarChangeListener create(CorrectRateActivity.CorrectRateFragment fragment) {
    return new RateRatingChangeListener(fragment);
  }

  @Override public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
    // Passes the bar, the new rating and the flag that marks user-initiated changes, in the
    // listener's own order.
    fragment.onRatingChanged(ratingBar, v, b);
  }
}
