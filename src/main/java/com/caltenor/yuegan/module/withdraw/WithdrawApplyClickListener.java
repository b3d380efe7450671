/*
 * Routes each click to onNextClicked on the WithdrawApplyFragment given to of(), passing the
 * clicked view along unchanged.
 */
package com.caltenor.yuegan.module.withdraw;

import android.view.View;

final class WithdrawApplyClickListener implements View.OnClickListener {
    private final WithdrawApplyActivity.WithdrawApplyFragment fragment;

    private WithdrawApplyClickListener(WithdrawApplyActivity.WithdrawApplyFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener of(WithdrawApplyActivity.WithdrawApplyFragment fragment) {
        return new WithdrawApplyClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        // The listener keeps a strong reference to the fragment, so the fragment stays reachable
        // for as long as this listener is attached to a view.
        fragment.onNextClicked(view);
    }
}
