/*
 * Sets one view's enabled state from each emitted Boolean through ViewFinder2.setEnabled. A value
 * that is not a Boolean fails at the cast.
 */
package com.caltenor.yuegan.module.exam.homework;

import io.android.ui.ViewFinder2;

import android.view.View;

import rx.functions.Action1;

final class ViewEnabledConsumer implements Action1 {
    private final View view;

    private ViewEnabledConsumer(View view) {
        this.view = view;
    }

    public static Action1 create(View view) {
        return new ViewEnabledConsumer(view);
    }

    @Override public void call(Object o) {
        ViewFinder2.setEnabled(view, (Boolean) o);
    }
}
