package com.caltenor.yuegan.module.withdraw;

import rx.functions.Func1;

/**
 * One shared stateless instance. It takes a boxed Double and returns the result of the home
 * fragment's static formatAmount.
 */
final class WithdrawHomeAmountFormatter implements Func1 {
    private static final WithdrawHomeAmountFormatter INSTANCE = new WithdrawHomeAmountFormatter();

    private WithdrawHomeAmountFormatter() {
    }

    public static Func1 instance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object value) {
        return WithdrawHomeActivity.WithdrawHomeFragment.formatAmount((Double) value);
    }
}
