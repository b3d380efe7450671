package com.caltenor.yuegan.module.task.correct;


import io.reactive.function.Action;

/**
 * Stateless, so one shared instance serves every caller. run() only calls a static fragment
 * method.
 */
final class EditFragmentResetAction implements Action {
    private static final EditFragmentResetAction instance = new EditFragmentResetAction();

    private EditFragmentResetAction() {
    }

    public static Action instance() {
        return instance;
    }

    @Override
    public void run() {
        // The no-op step the editor keeps while nothing is pending.
    }
}
