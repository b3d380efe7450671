/*
 * Reads the given ReviewDraft's thumbnail() only when get() is called. The constructor is private,
 * so create() is the only factory.
 */
package com.caltenor.yuegan.module.task.correct;

import io.reactive.function.ThrowingSupplier;

final class RatingSupplier implements ThrowingSupplier {
    private final CorrectContinueActivity.ReviewDraft state;

    private RatingSupplier(CorrectContinueActivity.ReviewDraft state) {
        this.state = state;
    }

    public static ThrowingSupplier create(CorrectContinueActivity.ReviewDraft state) {
        return new RatingSupplier(state);
    }

    @Override
    public Object get() throws Exception {
        return state.thumbnail();
    }
}
