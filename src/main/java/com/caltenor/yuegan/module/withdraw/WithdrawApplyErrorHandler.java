/*
 * Forwards each Throwable to onError on the WithdrawApplyFragment fixed at creation, one new
 * instance per of() call.
 */
package com.caltenor.yuegan.module.withdraw;

import rx.functions.Action1;

final class WithdrawApplyErrorHandler implements Action1 {
    private final WithdrawApplyActivity.WithdrawApplyFragment fragment;

    private WithdrawApplyErrorHandler(WithdrawApplyActivity.WithdrawApplyFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 of(WithdrawApplyActivity.WithdrawApplyFragment fragment) {
        return new WithdrawApplyErrorHandler(fragment);
    }

    @Override
    public void call(Object value) {
        // A value that is not a Throwable throws ClassCastException instead of reaching onError.
        fragment.onError((Throwable) value);
    }
}
