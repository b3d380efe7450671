/*
 * Shows or hides one view according to each emitted Boolean, handing it to ViewFinder2.setVisible.
 * Values of any other type fail the cast with ClassCastException.
 */
package com.caltenor.yuegan.module.exam.homework;

import io.android.ui.ViewFinder2;

import android.view.View;

import rx.functions.Action1;

final class SetVisibleAction implements Action1 {
    private final View view;

    private SetVisibleAction(View view) {
        this.view = view;
    }

    public static Action1 create(View view) {
        return new SetVisibleAction(view);
    }

    @Override
    public void call(Object o) {
        ViewFinder2.setVisible(view, (Boolean) o);
    }
}
