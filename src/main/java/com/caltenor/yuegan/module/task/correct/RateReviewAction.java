/*
 * Delivers a successful teacher review response to the rating fragment.
 */
package com.caltenor.yuegan.module.task.correct;

import com.caltenor.proto.Ttask;

import rx.functions.Action1;

final class RateReviewAction implements Action1<Ttask.teacherReviewJobResp> {
  /**
   * Each response emitted to this action goes to this fragment.
   */
  private final CorrectRateActivity.CorrectRateFragment fragment;

  private RateReviewAction(CorrectRateActivity.CorrectRateFragment fragment) {
    this.fragment = fragment;
  }

  public static Action1<Ttask.teacherReviewJobResp> create(CorrectRateActivity.CorrectRateFragment fragment) {
    return new RateReviewAction(fragment);
  }

  @Override public void call(Ttask.teacherReviewJobResp teacherReviewJobResp) {
    // The response is passed on as is; this action does no checking of it.
    fragment.onReviewSuccess(teacherReviewJobResp);
  }
}
