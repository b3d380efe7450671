package com.caltenor.yuegan.module.task.correct;

import android.view.ViewGroup;

final class PreviewLayoutAction implements io.reactive.function.ThrowingConsumer {
  private static final PreviewLayoutAction instance = new PreviewLayoutAction();

  private PreviewLayoutAction() {
  }

  public static io.reactive.function.ThrowingConsumer getInstance() {
    return instance;
  }

  /**
   * Shared stateless instance; an argument that is not a ViewGroup.LayoutParams throws
   * ClassCastException here.
   */
  @Override public void a(Object layoutParams) throws Exception {
    CorrectPreviewActivity.CorrectPreviewFragment.access$2500((ViewGroup.LayoutParams) layoutParams);
  }
}
