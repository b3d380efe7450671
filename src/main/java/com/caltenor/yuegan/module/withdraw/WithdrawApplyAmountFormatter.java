package com.caltenor.yuegan.module.withdraw;

import rx.functions.Func1;

/**
 * Input must be a boxed Double. A Float or Integer is not widened and throws ClassCastException.
 */
final class WithdrawApplyAmountFormatter implements Func1 {
    private static final WithdrawApplyAmountFormatter INSTANCE = new WithdrawApplyAmountFormatter();

    private WithdrawApplyAmountFormatter() {
    }

    public static Func1 instance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object value) {
        return WithdrawApplyActivity.WithdrawApplyFragment.formatAmount((Double) value);
    }
}
