/*
 * Writes each emitted String into one TextView through ViewFinder2.setText.
 */
package com.caltenor.yuegan.module.exam.homework;

import io.android.ui.ViewFinder2;

import android.widget.TextView;

import rx.functions.Action1;

final class TextViewTextConsumer2 implements Action1 {
    private final TextView view;

    private TextViewTextConsumer2(TextView textView) {
        this.view = textView;
    }

    public static Action1 create(TextView textView) {
        return new TextViewTextConsumer2(textView);
    }

    @Override
    public void call(Object object) {
        // The view is fixed at create. Non-String values throw ClassCastException at the cast,
        // before ViewFinder2 is reached.
        ViewFinder2.setText(this.view, (String) object);
    }
}
