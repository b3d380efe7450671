package com.caltenor.yuegan.module.withdraw;

import android.widget.TextView;

import io.android.ui.ViewFinder2;

import rx.functions.Action1;

/**
 * Bound to one TextView. Each String is written through ViewFinder2.setText, as in
 * WithdrawConfirmLabelSetter.
 */
final class WithdrawConfirmTextSetter implements Action1 {
    private final TextView textView;

    private WithdrawConfirmTextSetter(TextView textView) {
        this.textView = textView;
    }

    public static Action1 of(TextView textView) {
        return new WithdrawConfirmTextSetter(textView);
    }

    @Override
    public void call(Object value) {
        ViewFinder2.setText(textView, (String) value);
    }
}
