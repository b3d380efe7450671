/*
 * Binds a timeline list row by passing a fixed exercise book and the adapter callback's four
 * arguments to the fragment.
 */
package com.caltenor.yuegan.module.task.correct;

import com.caltenor.proto.Ttask;

final class TimelineBookAction implements io.reactive.function.QuadConsumer {
  private final CorrectTimelineActivity.CorrectTimeLineFragment fragment;
  /**
   * Captured at creation; every row bound through this action sees the same book.
   */
  private final Ttask.StuExerciseBookBase book;

  private TimelineBookAction(CorrectTimelineActivity.CorrectTimeLineFragment fragment, Ttask.StuExerciseBookBase book) {
    this.fragment = fragment;
    this.book = book;
  }

  public static io.reactive.function.QuadConsumer create(
      CorrectTimelineActivity.CorrectTimeLineFragment fragment, Ttask.StuExerciseBookBase book) {
    return new TimelineBookAction(fragment, book);
  }

  @Override
  public void accept(Object adapter, Object viewHolder, Object viewFinder, Object integer) {
    // Arguments arrive as adapter, holder, finder, position, an order unlike the one
    // TimelineSelectAction receives. A value of the wrong type throws ClassCastException.
    fragment.bindItem(book, (io.android.ui.RecyclerUtil.HeaderFooterAdapter) adapter, (io.android.ui.RecyclerUtil.ViewHolder) viewHolder, (io.android.ui.ViewFinder) viewFinder,
        (Integer) integer);
  }
}
