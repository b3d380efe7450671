package com.caltenor.yuegan.module.exam.homework;

import io.android.ui.ViewFinder2;

import android.view.View;

import rx.functions.Action1;

/**
 * Shows the held view while each emitted Boolean is false, and hides it otherwise.
 */
final class ViewToggleConsumer implements Action1 {
    private final View view;

    private ViewToggleConsumer(View view) {
        this.view = view;
    }

    public static Action1 create(View view) {
        return new ViewToggleConsumer(view);
    }

    @Override public void call(Object o) {
        // Shown while the flag is false.
        ViewFinder2.setVisible(view, !(Boolean) o);
    }
}
