package com.caltenor.yuegan.module.withdraw;

import java.text.DecimalFormat;

import rx.functions.Func1;

/**
 * Formats a yuan amount as "0.00". Input must be a boxed Double. A Float or Integer is not widened
 * and throws ClassCastException.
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
        return new DecimalFormat("0.00").format((Double) value);
    }
}
