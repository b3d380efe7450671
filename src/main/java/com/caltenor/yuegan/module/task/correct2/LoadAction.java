/*
 * Wraps startRecording as a ThrowingAction, so recording begins only when a caller runs it, and
 * exceptions from startRecording propagate.
 */
package com.caltenor.yuegan.module.task.correct2;

import io.reactive.function.ThrowingAction;

final class LoadAction implements ThrowingAction {
    private final CorrectHomeWorkFragment2 fragment;

    private LoadAction(CorrectHomeWorkFragment2 fragment) {
        this.fragment = fragment;
    }

    public static ThrowingAction of(CorrectHomeWorkFragment2 fragment) {
        return new LoadAction(fragment);
    }

    @Override
    public void run() throws java.lang.Exception {
        fragment.startRecording();
    }
}
