/*
 * Forwards each Throwable to onApplyError on the WithdrawConfirmFragment fixed at creation,
 * keeping these failures apart from those sent to onProfileError.
 */
package com.caltenor.yuegan.module.withdraw;

import rx.functions.Action1;

final class WithdrawConfirmFailureHandler implements Action1 {
    private final WithdrawConfirmActivity.WithdrawConfirmFragment fragment;

    private WithdrawConfirmFailureHandler(WithdrawConfirmActivity.WithdrawConfirmFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 of(WithdrawConfirmActivity.WithdrawConfirmFragment fragment) {
        return new WithdrawConfirmFailureHandler(fragment);
    }

    @Override
    public void call(Object value) {
        // Any non-Throwable value throws ClassCastException before onApplyError runs.
        fragment.onApplyError((Throwable) value);
    }
}
