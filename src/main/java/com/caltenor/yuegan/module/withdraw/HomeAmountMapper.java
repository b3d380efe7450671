/*
 * An untyped Func1 that casts each emitted value to Double and maps it through the held fragment's
 * buildHistoryText, emitting whatever that method builds.
 */
package com.caltenor.yuegan.module.withdraw;

import rx.functions.Func1;

final class HomeAmountMapper implements Func1 {

    private final WithdrawHomeActivity.WithdrawHomeFragment fragment;

    private HomeAmountMapper(WithdrawHomeActivity.WithdrawHomeFragment fragment) {
        this.fragment = fragment;
    }

    public static Func1 of(WithdrawHomeActivity.WithdrawHomeFragment fragment) {
        return new HomeAmountMapper(fragment);
    }

    @Override
    public Object call(Object arg) {
        // A value that is not a Double fails the cast before the fragment is called.
        return fragment.buildHistoryText(
                (Double) arg
        );
    }
}
