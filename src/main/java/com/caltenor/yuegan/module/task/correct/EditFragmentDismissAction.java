package com.caltenor.yuegan.module.task.correct;


import io.reactive.function.Action;

/**
 * Stateless shared instance. run() only delegates to a static fragment method, so no fragment is
 * held.
 */
final class EditFragmentDismissAction implements Action {
    private static final EditFragmentDismissAction instance = new EditFragmentDismissAction();

    private EditFragmentDismissAction() {
    }

    public static Action instance() {
        return instance;
    }

    @Override
    public void run() {
        // The no-op step the editor keeps while nothing is pending.
    }
}
