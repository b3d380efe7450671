package com.caltenor.yuegan.module.withdraw;

import android.widget.Button;

import io.android.ui.ViewFinder2;

import rx.functions.Action1;

/**
 * Bound to one Button. Each emitted value must be a Boolean and is applied through
 * ViewFinder2.setEnabled.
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
        ViewFinder2.setEnabled(button, (Boolean) enabled);
    }
}
