/*
 * Pairs a WithdrawHomeFragment with one Button and, for each emitted amount, calls
 * updateWithdrawButton with both; each of() call builds a new instance holding that pair.
 */
package com.caltenor.yuegan.module.withdraw;

import android.widget.Button;

import rx.functions.Action1;

final class WithdrawHomeBalanceButtonUpdater implements Action1 {
    private final WithdrawHomeActivity.WithdrawHomeFragment fragment;
    private final Button button;

    private WithdrawHomeBalanceButtonUpdater(
            WithdrawHomeActivity.WithdrawHomeFragment fragment,
            Button button) {
        this.fragment = fragment;
        this.button = button;
    }

    public static Action1 of(
            WithdrawHomeActivity.WithdrawHomeFragment fragment,
            Button button) {
        return new WithdrawHomeBalanceButtonUpdater(fragment, button);
    }

    @Override
    public void call(Object amount) {
        // The amount must be a boxed Double; a Float or Integer is not widened and throws
        // ClassCastException, while null passes the cast unchanged.
        fragment.updateWithdrawButton(button, (Double) amount);
    }
}
