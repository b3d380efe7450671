package com.caltenor.yuegan.module.withdraw;

import com.caltenor.proto.Taccount;

import rx.functions.Func1;

/**
 * Stateless mapper from a FlowRecord to a FlowRecordItem (withdraw row). It is shared because it
 * has no fields.
 */
final class FlowRecordTitleMapper implements Func1 {
    private static final FlowRecordTitleMapper INSTANCE = new FlowRecordTitleMapper();

    private FlowRecordTitleMapper() {
    }

    public static Func1 instance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object value) {
        return WithdrawHomePageFragment.FlowRecordItem.fromRecord((Taccount.FlowRecord) value);
    }
}
