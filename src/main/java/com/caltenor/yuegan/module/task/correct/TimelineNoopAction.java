package com.caltenor.yuegan.module.task.correct;

import io.reactive.function.Action;

/**
 * One shared instance is enough because this Action is stateless and does nothing.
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
        // Does nothing.
    }

}
