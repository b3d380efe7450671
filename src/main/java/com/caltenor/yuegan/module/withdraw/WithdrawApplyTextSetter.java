/*
 * Writes emitted strings into a TextView as an Action1 subscriber.
 */
package com.caltenor.yuegan.module.withdraw;

import android.widget.TextView;

import io.android.ui.ViewFinder2;

import rx.functions.Action1;

/**
 * Bound to one TextView. Each emitted String is written through ViewFinder2.setText.
 */
final class WithdrawApplyTextSetter implements Action1 {
    private final TextView textView;

    private WithdrawApplyTextSetter(TextView textView) {
        this.textView = textView;
    }

    public static Action1 of(TextView textView) {
        return new WithdrawApplyTextSetter(textView);
    }

    @Override
    public void call(Object value) {
        // A null value passes the cast unchanged; any value that is not a String throws
        // ClassCastException.
        ViewFinder2.setText(textView, (String) value);
    }
}
