package com.caltenor.yuegan.module.task.correct;

import io.reactive.function.Action;

/**
 * Calls runGuarded with the flags array. The array reference is stored without copying, so this
 * action shares its state with the creator.
 */
final class TimelineGuardedAction implements Action {

    private final boolean[] flags;
    private final Action action;

    private TimelineGuardedAction(boolean[] flags, Action action) {
        this.flags = flags;
        this.action = action;
    }

    public static Action create(boolean[] flags, Action action) {
        return new TimelineGuardedAction(flags, action);
    }

    @Override
    public void run() {
        CorrectTimelineActivity.CorrectTimeLineFragment.runGuarded(flags, action);
    }

}
