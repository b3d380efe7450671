/*
 * Sets a row spacer's height based on the event type of a timeline captured at creation.
 */
package com.caltenor.yuegan.module.task.correct;

import com.caltenor.base.support.IntUtils;
import com.fugue.dosomi.k12.kjb.teacher.R;
import io.android.ui.DisplayUtil;

import android.view.ViewGroup;

import com.caltenor.proto.Data;

final class TimelineParamsAction implements io.reactive.function.ThrowingConsumer {
  /**
   * Read when accept runs, not when the action is created.
   */
  private final Data.BookTimeline timeline;

  private TimelineParamsAction(Data.BookTimeline timeline) {
    this.timeline = timeline;
  }

  public static io.reactive.function.ThrowingConsumer create(Data.BookTimeline timeline) {
    return new TimelineParamsAction(timeline);
  }

  @Override public void accept(Object layoutParams) throws Exception {
    // The row's spacer: px_40 high, except on practice rows (event flag 4).
    ((ViewGroup.LayoutParams) layoutParams).height = !IntUtils.contains(timeline.eventType, 4) ? DisplayUtil.getDimension(R.dimen.px_40) : 0;
  }
}
