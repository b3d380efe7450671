/*
 * Hands each emitted list, cast to LinkedList, to the TimelineState's updateTimelines.
 */
package com.caltenor.yuegan.module.task.correct;

import java.util.LinkedList;

import rx.functions.Action1;

final class TimelineListAction implements Action1 {

    private final CorrectTimelineActivity.TimelineState presenter;

    private TimelineListAction(CorrectTimelineActivity.TimelineState presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(CorrectTimelineActivity.TimelineState presenter) {
        return new TimelineListAction(presenter);
    }

    @Override
    public void call(Object list) {
        // The cast needs a LinkedList, such as the one TimelineReduceFunc adds to; a list of any
        // other class throws ClassCastException.
        presenter.updateTimelines((LinkedList) list);
    }

}
