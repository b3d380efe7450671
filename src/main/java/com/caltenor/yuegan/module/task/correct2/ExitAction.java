/*
 * Wraps stopPlayback as a ThrowingAction so it can run as a deferred step, and any exception from
 * stopPlayback propagates out of run.
 */
package com.caltenor.yuegan.module.task.correct2;

import io.reactive.function.ThrowingAction;

final class ExitAction implements ThrowingAction {
    private final CorrectHomeWorkFragment2 fragment;

    private ExitAction(CorrectHomeWorkFragment2 fragment) {
        this.fragment = fragment;
    }

    public static ThrowingAction of(CorrectHomeWorkFragment2 fragment) {
        return new ExitAction(fragment);
    }

    @Override
    public void run() throws java.lang.Exception {
        fragment.stopPlayback();
    }
}
