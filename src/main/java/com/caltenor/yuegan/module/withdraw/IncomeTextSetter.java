package com.caltenor.yuegan.module.withdraw;

import android.text.SpannableStringBuilder;
import android.widget.TextView;

import io.android.ui.ViewFinder2;

import rx.functions.Action1;

/**
 * Untyped Action1 that writes into the given TextView through ViewFinder2.setText. Emitted
 * values must be SpannableStringBuilder.
 */
final class IncomeTextSetter implements Action1 {

    private final TextView textView;

    private IncomeTextSetter(TextView textView) {
        this.textView = textView;
    }

    public static Action1 of(TextView textView) {
        return new IncomeTextSetter(textView);
    }

    @Override
    public void call(Object arg) {
        ViewFinder2.setText(
                textView,
                (SpannableStringBuilder) arg
        );
    }
}
