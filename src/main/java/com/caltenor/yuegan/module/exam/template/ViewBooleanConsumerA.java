package com.caltenor.yuegan.module.exam.template;

import io.android.ui.ViewFinder2;

import android.view.View;

import rx.functions.Action1;

/**
 * Shows the view while each emitted Boolean is true, and hides it otherwise.
 */
final class ViewBooleanConsumerA implements Action1 {
  private final View view;

  private ViewBooleanConsumerA(View view) {
    this.view = view;
  }

  public static Action1 create(View view) {
    return new ViewBooleanConsumerA(view
        );
  }

  @Override
  public void call(Object param0) {
    ViewFinder2.setVisible(view, (java.lang.Boolean) param0);
  }
}
