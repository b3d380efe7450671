package com.caltenor.yuegan.module.withdraw;

import android.widget.TextView;

import io.android.ui.ViewFinder2;

import rx.functions.Action1;

/**
 * Bound to one TextView. Each emitted String is passed with that view to ViewFinder2.setText.
 */
final class WithdrawHomeTextSetter implements Action1 {
    private final TextView textView;

    private WithdrawHomeTextSetter(TextView textView) {
        this.textView = textView;
    }

    public static Action1 of(TextView textView) {
        return new WithdrawHomeTextSetter(textView);
    }

    @Override
    public void call(Object value) {
        ViewFinder2.setText(textView, (String) value);
    }
}
