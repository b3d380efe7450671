/*
 * Routes each click to onApplyClicked on the WithdrawConfirmFragment given to of(), passing the
 * clicked view through unchanged.
 */
package com.caltenor.yuegan.module.withdraw;

import android.view.View;

final class WithdrawConfirmClickListener implements View.OnClickListener {
    private final WithdrawConfirmActivity.WithdrawConfirmFragment fragment;

    private WithdrawConfirmClickListener(WithdrawConfirmActivity.WithdrawConfirmFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener of(WithdrawConfirmActivity.WithdrawConfirmFragment fragment) {
        return new WithdrawConfirmClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        // The fragment is held by a strong reference for the listener's whole lifetime, keeping it
        // reachable while the listener stays attached.
        fragment.onApplyClicked(view);
    }
}
