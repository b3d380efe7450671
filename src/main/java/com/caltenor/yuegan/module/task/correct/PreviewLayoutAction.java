/*
 * Sizes a view's layout params to the full screen width and height, with one shared stateless
 * instance.
 */
package com.caltenor.yuegan.module.task.correct;

import io.android.ui.DisplayUtil;

import android.view.ViewGroup;

final class PreviewLayoutAction implements io.reactive.function.ThrowingConsumer {
  private static final PreviewLayoutAction instance = new PreviewLayoutAction();

  private PreviewLayoutAction() {
  }

  public static io.reactive.function.ThrowingConsumer getInstance() {
    return instance;
  }

  @Override public void accept(Object layoutParams) throws Exception {
    // The video view fills the screen.
    ViewGroup.LayoutParams params = (ViewGroup.LayoutParams) layoutParams;
    // The params object is changed in place and nothing is returned; a value that is not
    // ViewGroup.LayoutParams throws ClassCastException.
    params.width = DisplayUtil.getScreenWidth();
    params.height = DisplayUtil.getScreenHeight();
  }
}
