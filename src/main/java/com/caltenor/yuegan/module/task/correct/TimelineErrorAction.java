/*
 * An error callback that casts each received value to Throwable and passes it to the fragment's
 * onFetchError.
 */
package com.caltenor.yuegan.module.task.correct;

import rx.functions.Action1;

final class TimelineErrorAction implements Action1 {

    private final CorrectTimelineActivity.CorrectTimeLineFragment fragment;

    private TimelineErrorAction(CorrectTimelineActivity.CorrectTimeLineFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(CorrectTimelineActivity.CorrectTimeLineFragment fragment) {
        return new TimelineErrorAction(fragment);
    }

    @Override
    public void call(Object throwable) {
        // TimelineErrorLogAction drops errors; this action reports each one to the fragment
        // instead.
        fragment.onFetchError((Throwable) throwable);
    }

}
