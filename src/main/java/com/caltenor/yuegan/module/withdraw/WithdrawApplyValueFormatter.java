package com.caltenor.yuegan.module.withdraw;

import rx.functions.Func1;

/**
 * Maps an entered amount to whether it reaches the withdrawal minimum of 100. Input must be a
 * boxed Double, or the cast throws.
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
        return (Double) value >= 100.0D;
    }
}
