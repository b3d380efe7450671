/*
 * Reads the given ReviewDraft's title() only when get() is called. The constructor is private, so
 * create() is the only factory.
 */
package com.caltenor.yuegan.module.task.correct;

import io.reactive.function.ThrowingSupplier;

final class TimelineSupplier implements ThrowingSupplier {
    private final CorrectContinueActivity.ReviewDraft state;

    private TimelineSupplier(CorrectContinueActivity.ReviewDraft state) {
        this.state = state;
    }

    public static ThrowingSupplier create(CorrectContinueActivity.ReviewDraft state) {
        return new TimelineSupplier(state);
    }

    @Override
    public Object get() throws Exception {
        return state.title();
    }
}
