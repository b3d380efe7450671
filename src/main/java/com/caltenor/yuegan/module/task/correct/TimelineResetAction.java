package com.caltenor.yuegan.module.task.correct;

final class TimelineResetAction implements io.a.b.a.a.a_2 {
  private static final TimelineResetAction instance = new TimelineResetAction();

  private TimelineResetAction() {
  }

  public static io.a.b.a.a.a_2 getInstance() {
    return instance;
  }

  /**
   * Stateless, so one shared instance is reused everywhere; a() takes no arguments.
   */
  @Override public void a() {
    CorrectTimelineActivity.CorrectTimeLineFragment.access$3600();
  }
}
