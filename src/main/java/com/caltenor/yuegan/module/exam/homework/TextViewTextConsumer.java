/*
 * Sets each emitted value as the text of one TextView through ViewFinder2.setText. The
 * CharSequence cast accepts both plain strings and styled text.
 */
package com.caltenor.yuegan.module.exam.homework;

import io.android.ui.ViewFinder2;

import android.widget.TextView;

import rx.functions.Action1;

final class TextViewTextConsumer implements Action1 {
    private final TextView textView;

    private TextViewTextConsumer(TextView textView) {
        this.textView = textView;
    }

    public static Action1 create(TextView textView) {
        return new TextViewTextConsumer(textView);
    }

    @Override public void call(Object o) {
        ViewFinder2.setText(textView, (CharSequence) o);
    }
}
