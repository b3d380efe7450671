/*
 * Rx error callback that hands each Throwable, via onUnbindError, to the UnbindConfirmListener
 * captured at creation.
 */
package com.caltenor.yuegan.module.student;

import rx.functions.Action1;

final class UnbindErrorConsumer implements Action1<Throwable> {
    /**
     * The owner is the listener object, not the fragment, so error handling stays with that
     * listener.
     */
    private final StudentSettingActivity.StudentSettingFragment.UnbindConfirmListener owner;

    private UnbindErrorConsumer(StudentSettingActivity.StudentSettingFragment.UnbindConfirmListener owner) {
        this.owner = owner;
    }

    public static Action1<Throwable> create(StudentSettingActivity.StudentSettingFragment.UnbindConfirmListener owner) {
        return new UnbindErrorConsumer(owner);
    }

    @Override
    public void call(Throwable throwable) {
        owner.onUnbindError(throwable);
    }
}
