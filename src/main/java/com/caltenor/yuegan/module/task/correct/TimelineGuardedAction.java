package com.caltenor.yuegan.module.task.correct;

import io.reactive.function.Action;

/**
 * Runs the wrapped completion once: the flags array, stored without copying, records that it ran.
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
        // The wrapped completion runs at most once.
        if (!flags[0]) {
            action.run();
            flags[0] = true;
        }
    }

}
