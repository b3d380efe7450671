package com.caltenor.yuegan.module.task.correct;

final class TimelineChainAction implements io.a.b.a.a.a_2 {
  private final io.a.b.a.a.a_2 callback;

  private TimelineChainAction(io.a.b.a.a.a_2 callback) {
    this.callback = callback;
  }

  public static io.a.b.a.a.a_2 create(io.a.b.a.a.a_2 callback) {
    return new TimelineChainAction(callback);
  }

  /**
   * Wraps another callback; running this one hands the wrapped callback to the static handler.
   */
  @Override public void a() {
    CorrectTimelineActivity.CorrectTimeLineFragment.access$2800(callback);
  }
}
