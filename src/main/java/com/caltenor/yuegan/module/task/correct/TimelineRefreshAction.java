/*
 * Releases the timeline fragment's player when this action runs.
 */
package com.caltenor.yuegan.module.task.correct;

final class TimelineRefreshAction implements io.reactive.function.ThrowingAction {
  /**
   * This action only works on this fragment.
   */
  private final CorrectTimelineActivity.CorrectTimeLineFragment fragment;

  private TimelineRefreshAction(CorrectTimelineActivity.CorrectTimeLineFragment fragment) {
    this.fragment = fragment;
  }

  public static io.reactive.function.ThrowingAction create(CorrectTimelineActivity.CorrectTimeLineFragment fragment) {
    return new TimelineRefreshAction(fragment);
  }

  @Override public void run() throws Exception {
    // Any exception from releasePlayer propagates, as ThrowingAction allows.
    fragment.releasePlayer();
  }
}
