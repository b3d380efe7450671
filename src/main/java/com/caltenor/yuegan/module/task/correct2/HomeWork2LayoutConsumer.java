package com.caltenor.yuegan.module.task.correct2;

import android.view.ViewGroup;

import io.android.ui.DisplayUtil;

/**
 * Works like HomeWorkLayoutConsumer: sizes CorrectHomeWorkFragment2's video view to the screen.
 */
final class HomeWork2LayoutConsumer implements io.reactive.function.ThrowingConsumer {
  private static final HomeWork2LayoutConsumer instance = new HomeWork2LayoutConsumer();

  private HomeWork2LayoutConsumer() {
  }

  public static io.reactive.function.ThrowingConsumer getInstance() {
    return instance;
  }

  @Override
  public void accept(Object params) throws Exception {
    // Any value that is not ViewGroup.LayoutParams throws on this cast.
    // The video view fills the screen.
    ViewGroup.LayoutParams layoutParams = (ViewGroup.LayoutParams) params;
    layoutParams.width = DisplayUtil.getScreenWidth();
    layoutParams.height = DisplayUtil.getScreenHeight();
  }
}
