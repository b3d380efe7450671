package com.caltenor.yuegan.module.task.correct;

import io.reactive.function.Action;

/**
 * Shared stateless instance. Each run resets the edit fragment's state through a static call.
 */
final class ResetEditAction implements Action {
    private static final ResetEditAction INSTANCE = new ResetEditAction();

    private ResetEditAction() {
    }

    public static Action instance() {
        return INSTANCE;
    }

    @Override
    public void run() {
        // The no-op step the editor keeps while nothing is pending.
    }
}
