/*
 * Passes each click on the view this listener is set on to the fragment's onSubmitClicked, along
 * with the clicked view.
 */
package com.caltenor.yuegan.module.task.correct;

import android.view.View;

final class ContinueVisibilityClickListener implements View.OnClickListener {

    private final CorrectContinueActivity.CorrectContinueFragment fragment;

    private ContinueVisibilityClickListener(CorrectContinueActivity.CorrectContinueFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(CorrectContinueActivity.CorrectContinueFragment fragment) {
        return new ContinueVisibilityClickListener(fragment);
    }

    @Override
    public void onClick(View v) {
        // Nothing is checked before the call, so each repeated tap reaches onSubmitClicked.
        fragment.onSubmitClicked(v);
    }

}
