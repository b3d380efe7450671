/*
 * Delivers each fetchAccountProfileResp to onProfileLoaded on the WithdrawConfirmFragment fixed at
 * creation; each of() call builds a new instance bound to that fragment.
 */
package com.caltenor.yuegan.module.withdraw;

import com.caltenor.proto.Taccount;

import rx.functions.Action1;

final class WithdrawConfirmProfileHandler implements Action1 {
    private final WithdrawConfirmActivity.WithdrawConfirmFragment fragment;

    private WithdrawConfirmProfileHandler(WithdrawConfirmActivity.WithdrawConfirmFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 of(WithdrawConfirmActivity.WithdrawConfirmFragment fragment) {
        return new WithdrawConfirmProfileHandler(fragment);
    }

    @Override
    public void call(Object value) {
        // A value of any other type throws ClassCastException here, so the subscribed stream must
        // emit fetchAccountProfileResp objects.
        fragment.onProfileLoaded((Taccount.fetchAccountProfileResp) value);
    }
}
