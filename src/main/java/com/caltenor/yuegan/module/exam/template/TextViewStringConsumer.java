package com.caltenor.yuegan.module.exam.template;

import android.widget.TextView;

import rx.functions.Action1;

/**
 * Pushes each emitted String into the given TextView via applyTextValue.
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
    TemplateDetailActivity.TemplateDetailFragment.applyTextValue(textView,(java.lang.String) param0
    );
  }
}
