package com.caltenor.yuegan.module.task.correct2;

import android.view.ViewGroup;

import io.android.ui.DisplayUtil;

/**
 * Holds no state, so one shared instance serves every caller.
 */
final class HomeWorkLayoutConsumer implements io.reactive.function.ThrowingConsumer {
  private static final HomeWorkLayoutConsumer instance = new HomeWorkLayoutConsumer();

  private HomeWorkLayoutConsumer() {
  }

  public static io.reactive.function.ThrowingConsumer getInstance() {
    return instance;
  }

  @Override
  public void accept(Object params) throws Exception {
    // params must be a ViewGroup.LayoutParams, or this cast throws.
    // The video view fills the screen.
    ViewGroup.LayoutParams layoutParams = (ViewGroup.LayoutParams) params;
    layoutParams.width = DisplayUtil.getScreenWidth();
    layoutParams.height = DisplayUtil.getScreenHeight();
  }
}
