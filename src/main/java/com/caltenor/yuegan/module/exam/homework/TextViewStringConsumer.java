/*
 * Sets each emitted String as the text of one TextView through ViewFinder2.setText. A value of any
 * other type fails at the cast.
 */
package com.caltenor.yuegan.module.exam.homework;

import io.android.ui.ViewFinder2;

import android.widget.TextView;

import rx.functions.Action1;

final class TextViewStringConsumer implements Action1 {
    private final TextView textView;

    private TextViewStringConsumer(TextView textView) {
        this.textView = textView;
    }

    public static Action1 create(TextView textView) {
        return new TextViewStringConsumer(textView);
    }

    @Override public void call(Object o) {
        ViewFinder2.setText(textView, (String) o);
    }
}
