package com.caltenor.yuegan.module.task.correct;

final class TimelineSelectAction implements io.a.b.a.a.e {
  private final CorrectTimelineActivity.CorrectTimeLineFragment fragment;

  private TimelineSelectAction(CorrectTimelineActivity.CorrectTimeLineFragment fragment) {
    this.fragment = fragment;
  }

  public static io.a.b.a.a.e create(CorrectTimelineActivity.CorrectTimeLineFragment fragment) {
    return new TimelineSelectAction(fragment);
  }

  /**
   * Here the Integer is the second argument; TimelineBookAction takes it fourth, so the two are
   * not interchangeable.
   */
  @Override public void a(Object adapter, Object integer, Object viewHolder, Object viewFinder) {
    fragment.initItemViews((io.a.c.a.d.c) adapter, (Integer) integer, (io.a.c.a.d.d_2) viewHolder,
        (io.a.c.a.g) viewFinder);
  }
}
