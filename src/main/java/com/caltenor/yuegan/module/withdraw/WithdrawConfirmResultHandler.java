/*
 * Delivers each applicationWithdrawResp to onApplySuccess on the WithdrawConfirmFragment fixed at
 * creation; each of() call builds a new instance bound to that fragment.
 */
package com.caltenor.yuegan.module.withdraw;

import com.caltenor.proto.Taccount;

import rx.functions.Action1;

final class WithdrawConfirmResultHandler implements Action1 {
    private final WithdrawConfirmActivity.WithdrawConfirmFragment fragment;

    private WithdrawConfirmResultHandler(WithdrawConfirmActivity.WithdrawConfirmFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 of(WithdrawConfirmActivity.WithdrawConfirmFragment fragment) {
        return new WithdrawConfirmResultHandler(fragment);
    }

    @Override
    public void call(Object value) {
        // A value of any other type throws ClassCastException, so the subscribed stream must emit
        // applicationWithdrawResp objects.
        fragment.onApplySuccess((Taccount.applicationWithdrawResp) value);
    }
}
