package com.caltenor.yuegan.module.withdraw;

import com.caltenor.proto.Taccount;

import rx.functions.Func1;

/**
 * Stateless mapper from a FlowRecord to an AvatarRecordItem (income row). Any other input type
 * throws ClassCastException.
 */
final class FlowRecordAmountMapper implements Func1 {
    private static final FlowRecordAmountMapper INSTANCE = new FlowRecordAmountMapper();

    private FlowRecordAmountMapper() {
    }

    public static Func1 instance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object value) {
        return WithdrawHomePageFragment.AvatarRecordItem.fromRecord((Taccount.FlowRecord) value);
    }
}
