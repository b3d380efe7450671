/*
 * A Consumer that casts emitted layout params to ViewGroup.MarginLayoutParams and hands them to
 * the fragment's applyMargins.
 */
package com.caltenor.yuegan.module.task.correct;

import android.view.ViewGroup;

import io.reactive.function.ThrowingConsumer;

final class ContinueLayoutParamsAction implements ThrowingConsumer {

    private final CorrectContinueActivity.CorrectContinueFragment fragment;

    private ContinueLayoutParamsAction(CorrectContinueActivity.CorrectContinueFragment fragment) {
        this.fragment = fragment;
    }

    public static ThrowingConsumer create(CorrectContinueActivity.CorrectContinueFragment fragment) {
        return new ContinueLayoutParamsAction(fragment);
    }

    @Override
    public void accept(Object value) throws Exception {
        // Params that are not MarginLayoutParams throw ClassCastException here, and the exception
        // propagates to the caller of accept along with anything applyMargins throws.
        fragment.applyMargins((ViewGroup.MarginLayoutParams)value);
    }

}
