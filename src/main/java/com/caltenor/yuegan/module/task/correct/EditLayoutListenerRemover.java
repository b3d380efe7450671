/*
 * Deferred call that gives a view and a layout-change listener to the fragment's
 * disposeLayoutListener.
 */
package com.caltenor.yuegan.module.task.correct;

import android.view.View;


import io.reactive.function.Action;

final class EditLayoutListenerRemover implements Action {
    private final CorrectEditActivity.CorrectEditFragment fragment;
    private final View view;
    private final View.OnLayoutChangeListener listener;

    private EditLayoutListenerRemover(CorrectEditActivity.CorrectEditFragment fragment, View view, View.OnLayoutChangeListener listener) {
        this.fragment = fragment;
        this.view = view;
        this.listener = listener;
    }

    public static Action create(CorrectEditActivity.CorrectEditFragment fragment, View view, View.OnLayoutChangeListener listener) {
        return new EditLayoutListenerRemover(fragment, view, listener);
    }

    @Override
    public void run() {
        // Both references are fixed when create is called, so every run passes the same view and
        // listener pair, never new instances.
        fragment.disposeLayoutListener(view, listener);
    }
}
