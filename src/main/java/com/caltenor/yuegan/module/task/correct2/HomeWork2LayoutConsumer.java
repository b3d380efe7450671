package com.caltenor.yuegan.module.task.correct2;

import android.view.ViewGroup;

/**
 * Works like HomeWorkLayoutConsumer but adjusts layout params through CorrectHomeWorkFragment2.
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
    CorrectHomeWorkFragment2.adjustLayoutParams((ViewGroup.LayoutParams) params);
  }
}
