/*
 * Passes each fetchIncomeRecordResp to storeIncomeRecords on the fragment fixed at creation;
 * unlike the shared stateless handlers, each of() call builds a new instance bound to its own
 * fragment.
 */
package com.caltenor.yuegan.module.withdraw;

import com.caltenor.proto.Taccount;

import rx.functions.Action1;

final class HomePageIncomeRecordShowAction implements Action1 {
    private final WithdrawHomePageFragment fragment;

    private HomePageIncomeRecordShowAction(WithdrawHomePageFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 of(WithdrawHomePageFragment fragment) {
        return new HomePageIncomeRecordShowAction(fragment);
    }

    @Override
    public void call(Object value) {
        // Any other value type throws ClassCastException here, before the fragment is reached.
        fragment.storeIncomeRecords((Taccount.fetchIncomeRecordResp) value);
    }
}
