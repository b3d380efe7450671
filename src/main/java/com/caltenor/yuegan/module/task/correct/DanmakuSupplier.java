/*
 * Reads the given ReviewDraft's demoPath() only when get() is called. The constructor is private,
 * so create() is the only factory.
 */
package com.caltenor.yuegan.module.task.correct;

import io.reactive.function.ThrowingSupplier;

final class DanmakuSupplier implements ThrowingSupplier {
    private final CorrectContinueActivity.ReviewDraft state;

    private DanmakuSupplier(CorrectContinueActivity.ReviewDraft state) {
        this.state = state;
    }

    public static ThrowingSupplier create(CorrectContinueActivity.ReviewDraft state) {
        return new DanmakuSupplier(state);
    }

    @Override
    public Object get() throws Exception {
        return state.demoPath();
    }
}
