/*
 * Passes a click on the view this listener is set on to the fragment's onDeadlineClicked, along
 * with the clicked view.
 */
package com.caltenor.yuegan.module.task.correct;

import android.view.View;

final class ContinueDetailClickListener implements View.OnClickListener {

    private final CorrectContinueActivity.CorrectContinueFragment fragment;

    private ContinueDetailClickListener(CorrectContinueActivity.CorrectContinueFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(CorrectContinueActivity.CorrectContinueFragment fragment) {
        return new ContinueDetailClickListener(fragment);
    }

    @Override
    public void onClick(View v) {
        // The listener keeps no state of its own, so every click reaches the fragment, repeated
        // clicks included.
        fragment.onDeadlineClicked(v);
    }

}
