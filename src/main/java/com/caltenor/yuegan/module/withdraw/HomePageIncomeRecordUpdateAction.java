/*
 * Passes each fetchIncomeRecordResp to applyIncomeRecords on the fragment fixed at creation; each
 * of() call builds a new instance, because the handler holds that fragment as state.
 */
package com.caltenor.yuegan.module.withdraw;

import com.caltenor.proto.Taccount;

import rx.functions.Action1;

final class HomePageIncomeRecordUpdateAction implements Action1 {
    private final WithdrawHomePageFragment fragment;

    private HomePageIncomeRecordUpdateAction(WithdrawHomePageFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 of(WithdrawHomePageFragment fragment) {
        return new HomePageIncomeRecordUpdateAction(fragment);
    }

    @Override
    public void call(Object value) {
        // A value of any other type throws ClassCastException before applyIncomeRecords runs.
        fragment.applyIncomeRecords((Taccount.fetchIncomeRecordResp) value);
    }
}
