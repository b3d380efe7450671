/*
 * Rx success callback. Like UnbindErrorConsumer it holds an UnbindConfirmListener, but here it
 * calls onUnbindSuccess with each unbindStudentResp.
 */
package com.caltenor.yuegan.module.student;

import com.caltenor.proto.Tstudent;

import rx.functions.Action1;

/**
 * Routes the unbind response to the UnbindConfirmListener owner kept at creation.
 */
final class UnbindSuccessConsumer implements Action1<Tstudent.unbindStudentResp> {
    private final StudentSettingActivity.StudentSettingFragment.UnbindConfirmListener owner;

    private UnbindSuccessConsumer(StudentSettingActivity.StudentSettingFragment.UnbindConfirmListener owner) {
        this.owner = owner;
    }

    public static Action1<Tstudent.unbindStudentResp> create(StudentSettingActivity.StudentSettingFragment.UnbindConfirmListener owner) {
        return new UnbindSuccessConsumer(owner);
    }

    @Override
    public void call(Tstudent.unbindStudentResp unbindStudentResp) {
        // The response is passed as is; any check of its contents is left to onUnbindSuccess.
        owner.onUnbindSuccess(unbindStudentResp);
    }
}
