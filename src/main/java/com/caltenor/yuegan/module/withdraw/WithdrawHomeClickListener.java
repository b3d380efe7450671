/*
 * Routes each click to onAboutClicked on the WithdrawHomeFragment given to of(), passing the
 * clicked view through.
 */
package com.caltenor.yuegan.module.withdraw;

import android.view.View;

final class WithdrawHomeClickListener implements View.OnClickListener {
    private final WithdrawHomeActivity.WithdrawHomeFragment fragment;

    private WithdrawHomeClickListener(WithdrawHomeActivity.WithdrawHomeFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener of(WithdrawHomeActivity.WithdrawHomeFragment fragment) {
        return new WithdrawHomeClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        // The fragment is held by a strong reference, so it stays reachable as long as this
        // listener is attached.
        fragment.onAboutClicked(view);
    }
}
