/*
 * Pairs two views with the fragment so that each Boolean emitted by a stream is handed, together
 * with those views, to showRecordState. The views are fixed when create is called, so every
 * emission reaches the same pair.
 */
package com.caltenor.yuegan.module.task.correct;

import android.view.View;


import rx.functions.Action1;

final class ContinueVisibilityConsumer implements Action1 {
    private final CorrectContinueActivity.CorrectContinueFragment fragment;
    private final View firstView;
    private final View secondView;

    private ContinueVisibilityConsumer(CorrectContinueActivity.CorrectContinueFragment fragment, View firstView, View secondView) {
        this.fragment = fragment;
        this.firstView = firstView;
        this.secondView = secondView;
    }

    public static Action1 create(CorrectContinueActivity.CorrectContinueFragment fragment, View firstView, View secondView) {
        return new ContinueVisibilityConsumer(fragment, firstView, secondView);
    }

    @Override
    public void call(Object value) {
        // A value other than a Boolean throws ClassCastException at the cast.
        fragment.showRecordState(firstView, secondView, (Boolean)value);
    }
}
