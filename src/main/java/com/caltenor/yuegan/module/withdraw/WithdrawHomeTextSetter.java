package com.caltenor.yuegan.module.withdraw;

import android.widget.TextView;

import rx.functions.Action1;

/**
 * Bound to one TextView. Each emitted String is passed with that view to the home fragment's
 * static setText.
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
        WithdrawHomeActivity.WithdrawHomeFragment.setText(textView, (String) value);
    }
}
