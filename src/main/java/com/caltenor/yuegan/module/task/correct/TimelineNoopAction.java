package com.caltenor.yuegan.module.task.correct;

import io.reactive.function.Action;

/**
 * One shared instance is enough because this Action is stateless and only runs doNothing.
 */
final class TimelineNoopAction implements Action {

    private static final TimelineNoopAction instance = new TimelineNoopAction();

    private TimelineNoopAction() {

    }

    public static Action getInstance() {
        return instance;
    }

    @Override
    public void run() {
        CorrectTimelineActivity.CorrectTimeLineFragment.doNothing();
    }

}
