/*
 * An error handler for a stream: each received value is cast to Throwable and handed to the
 * fragment's onDemoError.
 */
package com.caltenor.yuegan.module.task.correct;

import rx.functions.Action1;

final class ContinueErrorAction implements Action1 {

    private final CorrectContinueActivity.CorrectContinueFragment fragment;

    private ContinueErrorAction(CorrectContinueActivity.CorrectContinueFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(CorrectContinueActivity.CorrectContinueFragment fragment) {
        return new ContinueErrorAction(fragment);
    }

    @Override
    public void call(Object throwable) {
        // The cast fails with ClassCastException for anything that is not a Throwable, so this
        // action only fits an error callback slot.
        fragment.onDemoError((Throwable) throwable);
    }

}
