package com.caltenor.yuegan.module.task.correct;

import rx.functions.Action1;

/**
 * Shared stateless instance that ignores each error.
 */
final class LogErrorAction implements Action1 {
    private static final LogErrorAction INSTANCE = new LogErrorAction();

    private LogErrorAction() {
    }

    public static Action1 instance() {
        return INSTANCE;
    }

    @Override
    public void call(Object o) {
        // Errors of the editor subscriptions are ignored.
    }
}
