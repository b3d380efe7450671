/*
 * Runs a wrapped Action on the first run call and ignores later calls, using the first slot of a
 * caller-supplied boolean array as the done flag.
 */
package com.caltenor.yuegan.module.exam.homework;

final class BooleanArrayCompletionAction implements io.reactive.function.Action {
    /**
     * Only index 0 is read or written, so the array needs at least one slot. It is held by
     * reference, so code holding the same array shares the flag, and pre-setting it to true means
     * the action never runs.
     */
    private final boolean[] flags;
    private final io.reactive.function.Action action;

    private BooleanArrayCompletionAction(boolean[] flags, io.reactive.function.Action action) {
        this.flags = flags;
        this.action = action;
    }

    public static io.reactive.function.Action create(boolean[] flags, io.reactive.function.Action action) {
        return new BooleanArrayCompletionAction(flags, action);
    }

    @Override
    public void run() {
        // The end callback runs at most once.
        if (!this.flags[0]) {
            this.flags[0] = true;
            this.action.run();
        }
    }
}
