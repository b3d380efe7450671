package com.caltenor.yuegan.module.task.correct2;

import io.reactive.function.Action;

/**
 * Stateless singleton; run() does nothing.
 */
final class ResumeAction implements Action {
    private static final ResumeAction INSTANCE = new ResumeAction();

    private ResumeAction() {
    }

    public static Action instance() {
        return INSTANCE;
    }

    @Override
    public void run() {
        // The no-op step CorrectHomeWorkFragment2 keeps while no voice row plays.
    }
}
