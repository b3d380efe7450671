/*
 * Forwards each Throwable delivered to an Rx error callback to onRecordError on the fragment given
 * at creation.
 */
package com.caltenor.yuegan.module.task.correct2;

import rx.functions.Action1;

final class ErrorHandler implements Action1<Throwable> {
    private final CorrectHomeWorkFragment2 fragment;

    private ErrorHandler(CorrectHomeWorkFragment2 fragment) {
        this.fragment = fragment;
    }

    public static Action1<Throwable> of(CorrectHomeWorkFragment2 fragment) {
        return new ErrorHandler(fragment);
    }

    @Override
    public void call(Throwable error) {
        // Nothing is filtered here, so every error reaches the fragment.
        fragment.onRecordError(error);
    }
}
