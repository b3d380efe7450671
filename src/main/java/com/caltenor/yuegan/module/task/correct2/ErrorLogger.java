package com.caltenor.yuegan.module.task.correct2;

import rx.functions.Action1;

/**
 * Stateless singleton that hands every error to CorrectHomeWorkFragment2.access$3400.
 */
final class ErrorLogger implements Action1<Throwable> {
    private static final ErrorLogger INSTANCE = new ErrorLogger();

    private ErrorLogger() {
    }

    public static Action1<Throwable> instance() {
        return INSTANCE;
    }

    @Override
    public void call(Throwable error) {
        CorrectHomeWorkFragment2.access$3400(error);
    }
}
