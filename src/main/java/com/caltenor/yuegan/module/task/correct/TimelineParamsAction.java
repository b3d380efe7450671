package com.caltenor.yuegan.module.task.correct;

import android.view.ViewGroup;

import com.caltenor.proto.Data;

final class TimelineParamsAction implements io.reactive.function.ThrowingConsumer {
  private final Data.BookTimeline timeline;

  private TimelineParamsAction(Data.BookTimeline timeline) {
    this.timeline = timeline;
  }

  public static io.reactive.function.ThrowingConsumer create(Data.BookTimeline timeline) {
    return new TimelineParamsAction(timeline);
  }

  /**
   * Accepts any ViewGroup.LayoutParams, unlike TimelineMarginAction, which needs
   * MarginLayoutParams; the timeline is fixed per instance.
   */
  @Override public void a(Object layoutParams) throws Exception {
    CorrectTimelineActivity.CorrectTimeLineFragment.access$2400(timeline, (ViewGroup.LayoutParams) layoutParams);
  }
}
