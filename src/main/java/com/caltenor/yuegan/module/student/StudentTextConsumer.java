/*
 * Lets an Rx stream of text drive a single name label. The captured TextView is the only state,
 * and setNameText does the display work.
 */
package com.caltenor.yuegan.module.student;

import android.widget.TextView;

import rx.functions.Action1;

/**
 * Shows each emitted CharSequence in the captured TextView through the static setNameText.
 */
final class StudentTextConsumer implements Action1<CharSequence> {
    private final TextView textView;

    private StudentTextConsumer(TextView textView) {
        this.textView = textView;
    }

    public static Action1<CharSequence> create(TextView textView) {
        return new StudentTextConsumer(textView);
    }

    @Override
    public void call(CharSequence s) {
        // The value passes unchanged, so a null emission reaches setNameText as null.
        StudentDetailActivity.StudentDetailFragment.setNameText(textView, s);
    }
}
