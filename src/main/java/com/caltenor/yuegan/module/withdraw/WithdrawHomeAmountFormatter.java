package com.caltenor.yuegan.module.withdraw;

import java.text.DecimalFormat;

import rx.functions.Func1;

/**
 * One shared stateless instance. It takes a boxed Double and returns it formatted as "0.00".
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
        return new DecimalFormat("0.00").format((Double) value);
    }
}
