package com.caltenor.yuegan.module.task.correct2;

import android.view.ViewGroup;

/**
 * Holds no state, so one shared instance serves every caller.
 */
final class HomeWorkLayoutConsumer implements io.a.b.a.a.i {
  private static final HomeWorkLayoutConsumer instance = new HomeWorkLayoutConsumer();

  private HomeWorkLayoutConsumer() {
  }

  public static io.a.b.a.a.i getInstance() {
    return instance;
  }

  @Override
  public void a(Object params) throws Exception {
    // params must be a ViewGroup.LayoutParams, or this cast throws.
    CorrectHomeWorkFragment.adjustLayoutParams((ViewGroup.LayoutParams) params);
  }
}
