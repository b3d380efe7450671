/*
 * Reports a failed review to the rating fragment, tagged with a code fixed at creation.
 */
package com.caltenor.yuegan.module.task.correct;

import rx.functions.Action1;

final class RateErrorAction implements Action1<Throwable> {
  private final CorrectRateActivity.CorrectRateFragment fragment;
  /**
   * Set once at create; every failure reported by this action carries this same code.
   */
  private final int errorCode;

  private RateErrorAction(CorrectRateActivity.CorrectRateFragment fragment, int errorCode) {
    this.fragment = fragment;
    this.errorCode = errorCode;
  }

  public static Action1<Throwable> create(CorrectRateActivity.CorrectRateFragment fragment, int errorCode) {
    return new RateErrorAction(fragment, errorCode);
  }

  @Override public void call(Throwable throwable) {
    // Passes both the code and the throwable, so the fragment can tell failure sources apart.
    fragment.onReviewFailed(errorCode, throwable);
  }
}
