/*
 * An untyped Action1 that casts each emitted value to Taccount.fetchAccountProfileResp. It hands
 * the value to the held WithdrawApplyFragment's onProfileLoaded, so a subscription can deliver the
 * profile response to that fragment.
 */
package com.caltenor.yuegan.module.withdraw;

import com.caltenor.proto.Taccount;

import rx.functions.Action1;

final class WithdrawApplyProfileAction implements Action1 {

    private final WithdrawApplyActivity.WithdrawApplyFragment fragment;

    private WithdrawApplyProfileAction(WithdrawApplyActivity.WithdrawApplyFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 of(WithdrawApplyActivity.WithdrawApplyFragment fragment) {
        return new WithdrawApplyProfileAction(fragment);
    }

    @Override
    public void call(Object arg) {
        fragment.onProfileLoaded(
                (Taccount.fetchAccountProfileResp) arg
        );
    }
}
