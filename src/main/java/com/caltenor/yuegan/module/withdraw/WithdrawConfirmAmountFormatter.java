package com.caltenor.yuegan.module.withdraw;

import rx.functions.Func1;

/**
 * Stateless, with one shared instance. Input must be a boxed Double, which the confirm fragment's
 * formatAmount formats.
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
        return WithdrawConfirmActivity.WithdrawConfirmFragment.formatAmount((Double) value);
    }
}
