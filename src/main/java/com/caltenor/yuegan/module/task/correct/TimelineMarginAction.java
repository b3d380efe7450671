/*
 * Sets a title's top margin based on the event type of a timeline captured at creation.
 */
package com.caltenor.yuegan.module.task.correct;

import com.caltenor.base.support.IntUtils;
import com.fugue.dosomi.k12.kjb.teacher.R;
import io.android.ui.DisplayUtil;

import android.view.ViewGroup;

import com.caltenor.proto.Data;

final class TimelineMarginAction implements io.reactive.function.ThrowingConsumer {
  /**
   * Read each time accept runs, so changes to its eventType after create still count.
   */
  private final Data.BookTimeline timeline;

  private TimelineMarginAction(Data.BookTimeline timeline) {
    this.timeline = timeline;
  }

  public static io.reactive.function.ThrowingConsumer create(Data.BookTimeline timeline) {
    return new TimelineMarginAction(timeline);
  }

  @Override public void accept(Object marginLayoutParams) throws Exception {
    // The title's top margin: px_36 on practice rows (event flag 4), px_40 otherwise.
    ((ViewGroup.MarginLayoutParams) marginLayoutParams).topMargin = DisplayUtil.getDimension(
        IntUtils.contains(timeline.eventType, 4) ? R.dimen.px_36 : R.dimen.px_40);
  }
}
