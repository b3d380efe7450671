/*
 * Bound to one TextView at creation, it writes each String from the subscribed stream into that
 * view through ViewFinder2.setText.
 */
package com.caltenor.yuegan.module.exam.template;

import io.android.ui.ViewFinder2;

import android.widget.TextView;

import rx.functions.Action1;

/**
 * Sets each emitted String as the text of the given TextView.
 */
final class TextViewStringConsumer implements Action1 {
  private final TextView textView;

  private TextViewStringConsumer(TextView textView) {
    this.textView = textView;
  }

  public static Action1 create(TextView textView) {
    return new TextViewStringConsumer(textView
        );
  }

  @Override
  public void call(Object param0) {
    // The raw Action1 argument is cast to String, so any other type fails here.
    ViewFinder2.setText(textView, (java.lang.String) param0);
  }
}
