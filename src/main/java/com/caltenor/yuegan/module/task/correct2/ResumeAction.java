package com.caltenor.yuegan.module.task.correct2;

import io.reactive.function.Action;

/**
 * Stateless singleton; run() only calls CorrectHomeWorkFragment2.access$1900().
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
        CorrectHomeWorkFragment2.access$1900();
    }
}
