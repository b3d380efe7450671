package com.caltenor.yuegan.module.task.correct2;

import io.reactive.function.Consumer;
import io.reactive.function.ThrowingAction;

/**
 * Keeps the consumer given at creation and passes it to finishRecording when run. Exceptions from
 * that call propagate.
 */
final class StepAction implements ThrowingAction {
    private final CorrectHomeWorkFragment2 fragment;
    private final Consumer action;

    private StepAction(CorrectHomeWorkFragment2 fragment, Consumer action) {
        this.fragment = fragment;
        this.action = action;
    }

    public static ThrowingAction of(CorrectHomeWorkFragment2 fragment, Consumer action) {
        return new StepAction(fragment, action);
    }

    @Override
    public void run() throws java.lang.Exception {
        fragment.finishRecording(action);
    }
}
