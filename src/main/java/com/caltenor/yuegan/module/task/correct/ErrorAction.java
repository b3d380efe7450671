/*
 * RxJava 1 Action1 that casts its argument to Throwable and passes it to the fragment's
 * onSubmitError; a non-Throwable argument fails with ClassCastException. Built only through
 * create.
 */
package com.caltenor.yuegan.module.task.correct;

import rx.functions.Action1;

final class ErrorAction implements rx.functions.Action1 {

    private final CorrectContinueActivity.CorrectContinueFragment target;

    private ErrorAction(CorrectContinueActivity.CorrectContinueFragment target) {
        this.target = target;
    }

    @Override
    public void call(Object p0) {
        target.onSubmitError((Throwable) p0);
    }

    public static Action1 create(CorrectContinueActivity.CorrectContinueFragment target) {
        return new ErrorAction(target);
    }
}
