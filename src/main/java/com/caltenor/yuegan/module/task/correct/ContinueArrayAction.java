/*
 * Takes an emitted String[] of jobs and passes it to the fragment's addJobTypeViews, together with
 * the ids and layout captured when the action was made.
 */
package com.caltenor.yuegan.module.task.correct;

import android.widget.LinearLayout;

import rx.functions.Action1;

final class ContinueArrayAction implements Action1 {

    private final CorrectContinueActivity.CorrectContinueFragment fragment;
    private final int[] ids;
    private final LinearLayout layout;

    private ContinueArrayAction(CorrectContinueActivity.CorrectContinueFragment fragment, int[] ids, LinearLayout layout) {
        this.fragment = fragment;
        this.ids = ids;
        this.layout = layout;
    }

    public static Action1 create(CorrectContinueActivity.CorrectContinueFragment fragment, int[] ids, LinearLayout layout) {
        return new ContinueArrayAction(fragment, ids, layout);
    }

    @Override
    public void call(Object jobs) {
        // The upstream must emit a String[]; any other value throws ClassCastException at this
        // cast.
        fragment.addJobTypeViews(ids, layout, (String[]) jobs);
    }

}
