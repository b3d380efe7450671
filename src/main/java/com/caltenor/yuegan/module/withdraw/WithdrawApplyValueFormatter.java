package com.caltenor.yuegan.module.withdraw;

import rx.functions.Func1;

/**
 * Works like WithdrawApplyAmountFormatter but calls formatValue. Input must also be a boxed
 * Double, or the cast throws.
 */
final class WithdrawApplyValueFormatter implements Func1 {
    private static final WithdrawApplyValueFormatter INSTANCE = new WithdrawApplyValueFormatter();

    private WithdrawApplyValueFormatter() {
    }

    public static Func1 instance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object value) {
        return WithdrawApplyActivity.WithdrawApplyFragment.formatValue((Double) value);
    }
}
