package com.caltenor.yuegan.module.task.correct;

import rx.functions.Action1;

/**
 * Shared stateless instance that passes each error to logError.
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
        CorrectEditActivity.CorrectEditFragment.logError((Throwable) o);
    }
}
