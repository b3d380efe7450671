/*
 * Forwards each Throwable to onProfileError on the WithdrawConfirmFragment fixed at creation; each
 * of() call builds a new instance.
 */
package com.caltenor.yuegan.module.withdraw;

import rx.functions.Action1;

final class WithdrawConfirmErrorHandler implements Action1 {
    private final WithdrawConfirmActivity.WithdrawConfirmFragment fragment;

    private WithdrawConfirmErrorHandler(WithdrawConfirmActivity.WithdrawConfirmFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 of(WithdrawConfirmActivity.WithdrawConfirmFragment fragment) {
        return new WithdrawConfirmErrorHandler(fragment);
    }

    @Override
    public void call(Object value) {
        // A value that is not a Throwable throws ClassCastException here instead of reaching the
        // fragment.
        fragment.onProfileError((Throwable) value);
    }
}
