package com.caltenor.yuegan.module.task.correct;

import android.view.ViewGroup;

import io.reactive.function.ThrowingConsumer;

/**
 * Shared stateless instance. Each item must be ViewGroup.LayoutParams, which is passed to
 * applyLayoutParams.
 */
final class LayoutParamsAction implements ThrowingConsumer {
    private static final LayoutParamsAction INSTANCE = new LayoutParamsAction();

    private LayoutParamsAction() {
    }

    public static ThrowingConsumer instance() {
        return INSTANCE;
    }

    @Override
    public void accept(Object o) throws Exception {
        CorrectEditActivity.CorrectEditFragment.applyLayoutParams((ViewGroup.LayoutParams) o);
    }
}
