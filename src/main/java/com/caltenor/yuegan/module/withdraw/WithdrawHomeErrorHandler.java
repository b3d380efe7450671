/*
 * Forwards each Throwable to onLoadError on the WithdrawHomeFragment fixed at creation; each of()
 * call builds a new instance.
 */
package com.caltenor.yuegan.module.withdraw;

import rx.functions.Action1;

final class WithdrawHomeErrorHandler implements Action1 {
    private final WithdrawHomeActivity.WithdrawHomeFragment fragment;

    private WithdrawHomeErrorHandler(WithdrawHomeActivity.WithdrawHomeFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 of(WithdrawHomeActivity.WithdrawHomeFragment fragment) {
        return new WithdrawHomeErrorHandler(fragment);
    }

    @Override
    public void call(Object value) {
        // A value that is not a Throwable throws ClassCastException instead of reaching
        // onLoadError.
        fragment.onLoadError((Throwable) value);
    }
}
