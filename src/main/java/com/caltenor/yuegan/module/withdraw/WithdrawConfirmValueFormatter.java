package com.caltenor.yuegan.module.withdraw;

import rx.functions.Func1;

/**
 * Has the same input rule as WithdrawConfirmAmountFormatter, a boxed Double, but formats through
 * formatValue instead.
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
        return WithdrawConfirmActivity.WithdrawConfirmFragment.formatValue((Double) value);
    }
}
