/*
 * Delivers each fetchAccountProfileResp to onProfileLoaded on the WithdrawHomeFragment fixed at
 * creation; each of() call builds a new instance bound to that fragment.
 */
package com.caltenor.yuegan.module.withdraw;

import com.caltenor.proto.Taccount;

import rx.functions.Action1;

final class WithdrawHomeProfileHandler implements Action1 {
    private final WithdrawHomeActivity.WithdrawHomeFragment fragment;

    private WithdrawHomeProfileHandler(WithdrawHomeActivity.WithdrawHomeFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 of(WithdrawHomeActivity.WithdrawHomeFragment fragment) {
        return new WithdrawHomeProfileHandler(fragment);
    }

    @Override
    public void call(Object value) {
        // Any other value type throws ClassCastException, so the subscribed stream must emit
        // fetchAccountProfileResp objects.
        fragment.onProfileLoaded((Taccount.fetchAccountProfileResp) value);
    }
}
