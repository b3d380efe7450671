package com.caltenor.yuegan.module.task.correct;

import com.caltenor.proto.Ttask;

final class TimelineBookAction implements io.a.b.a.a.e {
  private final CorrectTimelineActivity.CorrectTimeLineFragment fragment;
  private final Ttask.StuExerciseBookBase book;

  private TimelineBookAction(CorrectTimelineActivity.CorrectTimeLineFragment fragment, Ttask.StuExerciseBookBase book) {
    this.fragment = fragment;
    this.book = book;
  }

  public static io.a.b.a.a.e create(
      CorrectTimelineActivity.CorrectTimeLineFragment fragment, Ttask.StuExerciseBookBase book) {
    return new TimelineBookAction(fragment, book);
  }

  /**
   * Here the Integer arrives last, unlike TimelineSelectAction; the book fixed at creation is
   * passed first, so every item bound through this instance sees the same book.
   */
  @Override
  public void a(Object adapter, Object viewHolder, Object viewFinder, Object integer) {
    fragment.bindItem(book, (io.a.c.a.d.c) adapter, (io.a.c.a.d.d_2) viewHolder, (io.a.c.a.g) viewFinder,
        (Integer) integer);
  }
}
