package com.caltenor.yuegan.module.task.correct;

import io.reactive.function.Action;

/**
 * Shared stateless instance that calls hideEdit on each run.
 */
final class HideEditAction implements Action {
    private static final HideEditAction INSTANCE = new HideEditAction();

    private HideEditAction() {
    }

    public static Action instance() {
        return INSTANCE;
    }

    @Override
    public void run() {
        // The no-op step the editor keeps while nothing is pending.
    }
}
