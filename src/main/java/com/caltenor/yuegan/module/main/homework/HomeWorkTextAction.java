package com.caltenor.yuegan.module.main.homework;

import io.android.ui.ViewFinder2;

import android.widget.TextView;

import rx.functions.Action1;

/**
 * Writes each emitted String into the captured TextView; a non-String value fails the cast.
 */
final class HomeWorkTextAction implements Action1 {
  private final TextView view;

  private HomeWorkTextAction(TextView view) {
    this.view = view;
  }

  public static Action1 create(TextView view) {
    return new HomeWorkTextAction(view);
  }

  @Override public void call(Object p1) {
    ViewFinder2.setText(view, (String) p1);
  }
}
