/*
 * Passes each emitted result, untyped, to the fragment's refreshAdapter.
 */
package com.caltenor.yuegan.module.task.correct;

import rx.functions.Action1;

final class TimelineResultAction implements Action1 {

    private final CorrectTimelineActivity.CorrectTimeLineFragment fragment;

    private TimelineResultAction(CorrectTimelineActivity.CorrectTimeLineFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(CorrectTimelineActivity.CorrectTimeLineFragment fragment) {
        return new TimelineResultAction(fragment);
    }

    @Override
    public void call(Object result) {
        // No cast happens here, so a value of any type reaches refreshAdapter, which decides how
        // to handle it.
        fragment.refreshAdapter(result);
    }

}
