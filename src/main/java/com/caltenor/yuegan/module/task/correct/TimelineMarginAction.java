package com.caltenor.yuegan.module.task.correct;

import android.view.ViewGroup;

import com.caltenor.proto.Data;

final class TimelineMarginAction implements io.reactive.function.ThrowingConsumer {
  private final Data.BookTimeline timeline;

  private TimelineMarginAction(Data.BookTimeline timeline) {
    this.timeline = timeline;
  }

  public static io.reactive.function.ThrowingConsumer create(Data.BookTimeline timeline) {
    return new TimelineMarginAction(timeline);
  }

  /**
   * Requires MarginLayoutParams; a plain LayoutParams argument throws ClassCastException before
   * the timeline is used.
   */
  @Override public void a(Object marginLayoutParams) throws Exception {
    CorrectTimelineActivity.CorrectTimeLineFragment.access$2500(timeline,
        (ViewGroup.MarginLayoutParams) marginLayoutParams);
  }
}
