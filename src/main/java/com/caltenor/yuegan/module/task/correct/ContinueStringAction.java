/*
 * Takes a single job id as a String and asks the fragment to add one job-type view for it, using
 * the ids and layout captured when the action was made.
 */
package com.caltenor.yuegan.module.task.correct;

import android.widget.LinearLayout;

import rx.functions.Action1;

final class ContinueStringAction implements Action1 {

    private final CorrectContinueActivity.CorrectContinueFragment fragment;
    private final int[] ids;
    private final LinearLayout layout;

    private ContinueStringAction(CorrectContinueActivity.CorrectContinueFragment fragment, int[] ids, LinearLayout layout) {
        this.fragment = fragment;
        this.ids = ids;
        this.layout = layout;
    }

    public static Action1 create(CorrectContinueActivity.CorrectContinueFragment fragment, int[] ids, LinearLayout layout) {
        return new ContinueStringAction(fragment, ids, layout);
    }

    @Override
    public void call(Object jobId) {
        // ContinueArrayAction passes a whole String[] to addJobTypeViews; this action instead
        // takes one String per emission. A non-String throws ClassCastException.
        fragment.addJobTypeView(ids, layout, (String) jobId);
    }

}
