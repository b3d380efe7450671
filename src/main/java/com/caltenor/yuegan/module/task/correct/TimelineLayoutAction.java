package com.caltenor.yuegan.module.task.correct;

import android.view.ViewGroup;

final class TimelineLayoutAction implements io.reactive.function.ThrowingConsumer {
  private static final TimelineLayoutAction instance = new TimelineLayoutAction();

  private TimelineLayoutAction() {
  }

  public static io.reactive.function.ThrowingConsumer getInstance() {
    return instance;
  }

  @Override public void a(
      Object layoutParams) throws Exception {
    // Input is typed Object but cast to MarginLayoutParams, so plain LayoutParams fail here.
    CorrectTimelineActivity.CorrectTimeLineFragment.access$2300((ViewGroup.MarginLayoutParams) layoutParams);
  }
}
