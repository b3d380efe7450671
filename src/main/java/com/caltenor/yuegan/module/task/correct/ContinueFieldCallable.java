/*
 * Reads the given ReviewDraft's requirement() only when get() is called, not when the supplier is
 * built. The constructor is private, so create() is the only way to build one.
 */
package com.caltenor.yuegan.module.task.correct;

import io.reactive.function.ThrowingSupplier;

final class ContinueFieldCallable implements ThrowingSupplier {
    private final CorrectContinueActivity.ReviewDraft state;

    private ContinueFieldCallable(CorrectContinueActivity.ReviewDraft state) {
        this.state = state;
    }

    public static ThrowingSupplier create(CorrectContinueActivity.ReviewDraft state) {
        return new ContinueFieldCallable(state);
    }

    @Override
    public Object get() throws Exception {
        return state.requirement();
    }
}
