package com.caltenor.yuegan.module.task.correct;

import io.android.ui.DisplayUtil;

import android.view.ViewGroup;

import io.reactive.function.ThrowingConsumer;

/**
 * Stretches the video view's layout params to the screen size.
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
        // The video view fills the screen.
        ViewGroup.LayoutParams params = (ViewGroup.LayoutParams) o;
        params.width = DisplayUtil.getScreenWidth();
        params.height = DisplayUtil.getScreenHeight();
    }
}
