/*
 * Takes an emitted Integer and shows it through the fragment's showDuration, on the view captured
 * when the action was made.
 */
package com.caltenor.yuegan.module.task.correct;

import android.view.View;

import rx.functions.Action1;

final class ContinueIntegerAction implements Action1 {

    private final CorrectContinueActivity.CorrectContinueFragment fragment;
    private final View view;

    private ContinueIntegerAction(CorrectContinueActivity.CorrectContinueFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    public static Action1 create(CorrectContinueActivity.CorrectContinueFragment fragment, View view) {
        return new ContinueIntegerAction(fragment, view);
    }

    @Override
    public void call(Object result) {
        // The value is cast to Integer before it is passed on; an emission of any other type
        // throws ClassCastException here.
        fragment.showDuration(view, (Integer) result);
    }

}
