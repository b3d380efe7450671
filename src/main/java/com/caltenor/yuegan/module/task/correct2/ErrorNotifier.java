package com.caltenor.yuegan.module.task.correct2;

import rx.functions.Action1;

/**
 * Stateless singleton passing each error to CorrectHomeWorkFragment2.access$2900.
 */
final class ErrorNotifier implements Action1<Throwable> {
    private static final ErrorNotifier INSTANCE = new ErrorNotifier();

    private ErrorNotifier() {
    }

    public static Action1<Throwable> instance() {
        return INSTANCE;
    }

    @Override
    public void call(Throwable error) {
        CorrectHomeWorkFragment2.access$2900(error);
    }
}
