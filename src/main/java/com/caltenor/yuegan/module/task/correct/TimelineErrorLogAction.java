package com.caltenor.yuegan.module.task.correct;

import rx.functions.Action1;

/**
 * Shared stateless instance that ignores mapping errors of TimelineState.
 */
final class TimelineErrorLogAction implements Action1 {

    private static final TimelineErrorLogAction instance = new TimelineErrorLogAction();

    private TimelineErrorLogAction() {
    }

    public static Action1 getInstance() {
        return instance;
    }

    @Override
    public void call(Object throwable) {
        // Mapping errors are ignored; the old rows stay.
    }

}
