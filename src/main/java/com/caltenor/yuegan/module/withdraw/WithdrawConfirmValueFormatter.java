package com.caltenor.yuegan.module.withdraw;

import java.text.DecimalFormat;

import rx.functions.Func1;

/**
 * Has the same input rule and "0.00" format as WithdrawConfirmAmountFormatter, for the balance
 * label.
 */
final class WithdrawConfirmValueFormatter implements Func1 {
    private static final WithdrawConfirmValueFormatter INSTANCE = new WithdrawConfirmValueFormatter();

    private WithdrawConfirmValueFormatter() {
    }

    public static Func1 instance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object value) {
        return new DecimalFormat("0.00").format((Double) value);
    }
}
