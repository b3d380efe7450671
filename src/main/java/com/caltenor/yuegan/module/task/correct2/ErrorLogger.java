package com.caltenor.yuegan.module.task.correct2;

import rx.functions.Action1;

/**
 * Stateless singleton that ignores every error.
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
        // Errors of the list subscriptions are ignored.
    }
}
