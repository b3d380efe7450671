/*
 * Sets a view's top margin to the px_20 dimension, with one shared stateless instance.
 */
package com.caltenor.yuegan.module.task.correct;

import com.fugue.dosomi.k12.kjb.teacher.R;
import io.android.ui.DisplayUtil;

import android.view.ViewGroup;

final class TimelineLayoutAction implements io.reactive.function.ThrowingConsumer {
  private static final TimelineLayoutAction instance = new TimelineLayoutAction();

  private TimelineLayoutAction() {
  }

  public static io.reactive.function.ThrowingConsumer getInstance() {
    return instance;
  }

  @Override public void accept(
      Object layoutParams) throws Exception {
    ((ViewGroup.MarginLayoutParams) layoutParams).topMargin = DisplayUtil.getDimension(R.dimen.px_20);
  }
}
