/*
 * Forwards each emitted item to the captured CorrectContinueFragment's onJobTypesLoaded. Every
 * item must be a fetchTaskJobTypeResp, or the cast throws. Instances are built only through
 * create().
 */
package com.caltenor.yuegan.module.task.correct;

import com.caltenor.proto.Ttask;

import rx.functions.Action1;

final class FetchJobTypeAction implements Action1 {
    private final CorrectContinueActivity.CorrectContinueFragment fragment;

    private FetchJobTypeAction(CorrectContinueActivity.CorrectContinueFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(CorrectContinueActivity.CorrectContinueFragment fragment) {
        return new FetchJobTypeAction(fragment);
    }

    @Override
    public void call(Object o) {
        fragment.onJobTypesLoaded((Ttask.fetchTaskJobTypeResp) o);
    }
}
