package com.caltenor.yuegan.module.task.correct;

import rx.functions.Action1;

/**
 * Shared stateless error handler; the value is cast to Throwable and passed to
 * TimelineState.logError.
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
        CorrectTimelineActivity.TimelineState.logError((Throwable) throwable);
    }

}
