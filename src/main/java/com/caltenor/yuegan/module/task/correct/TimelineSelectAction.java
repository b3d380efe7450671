/*
 * Sets up a timeline row's views by passing the adapter callback's arguments to the fragment.
 */
package com.caltenor.yuegan.module.task.correct;

final class TimelineSelectAction implements io.reactive.function.QuadConsumer {
  /**
   * Each row set up through this action goes to this fragment.
   */
  private final CorrectTimelineActivity.CorrectTimeLineFragment fragment;

  private TimelineSelectAction(CorrectTimelineActivity.CorrectTimeLineFragment fragment) {
    this.fragment = fragment;
  }

  public static io.reactive.function.QuadConsumer create(CorrectTimelineActivity.CorrectTimeLineFragment fragment) {
    return new TimelineSelectAction(fragment);
  }

  @Override public void accept(Object adapter, Object integer, Object viewHolder, Object viewFinder) {
    // Arguments arrive as adapter, position, holder, finder, unlike TimelineBookAction's order. A
    // mismatched type throws ClassCastException.
    fragment.initItemViews((io.android.ui.RecyclerUtil.HeaderFooterAdapter) adapter, (Integer) integer, (io.android.ui.RecyclerUtil.ViewHolder) viewHolder,
        (io.android.ui.ViewFinder) viewFinder);
  }
}
