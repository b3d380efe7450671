package com.caltenor.yuegan.module.withdraw;

import java.text.DecimalFormat;

import rx.functions.Func1;

/**
 * Stateless, with one shared instance. Input must be a boxed Double, which is formatted as
 * "0.00".
 */
final class WithdrawConfirmAmountFormatter implements Func1 {
    private static final WithdrawConfirmAmountFormatter INSTANCE = new WithdrawConfirmAmountFormatter();

    private WithdrawConfirmAmountFormatter() {
    }

    public static Func1 instance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object value) {
        return new DecimalFormat("0.00").format((Double) value);
    }
}
