package com.caltenor.yuegan.module.withdraw;

import android.widget.Button;

import rx.functions.Action1;

/**
 * Bound to one Button. Each emitted value must be a Boolean and is applied through the static
 * toggleEnabled.
 */
final class WithdrawApplyButtonToggle implements Action1 {
    private final Button button;

    private WithdrawApplyButtonToggle(Button button) {
        this.button = button;
    }

    public static Action1 of(Button button) {
        return new WithdrawApplyButtonToggle(button);
    }

    @Override
    public void call(Object enabled) {
        WithdrawApplyActivity.WithdrawApplyFragment.toggleEnabled(button, (Boolean) enabled);
    }
}
