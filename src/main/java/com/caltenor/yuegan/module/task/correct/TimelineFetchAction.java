/*
 * Hands the fetched exercise book response to the timeline fragment.
 */
package com.caltenor.yuegan.module.task.correct;

import com.caltenor.proto.Ttask;

import rx.functions.Action1;

final class TimelineFetchAction implements Action1<Ttask.fetchStuExerciseBookResp> {
  /**
   * Each emitted response goes to this fragment.
   */
  private final CorrectTimelineActivity.CorrectTimeLineFragment fragment;

  private TimelineFetchAction(CorrectTimelineActivity.CorrectTimeLineFragment fragment) {
    this.fragment = fragment;
  }

  public static Action1<Ttask.fetchStuExerciseBookResp> create(CorrectTimelineActivity.CorrectTimeLineFragment fragment) {
    return new TimelineFetchAction(fragment);
  }

  @Override public void call(Ttask.fetchStuExerciseBookResp resp) {
    // The response is passed on as is, with no checking here.
    fragment.onTimelineFetched(resp);
  }
}
