/*
 * Passes each click on its view to the fragment's onRecordClicked, together with the clicked view.
 */
package com.caltenor.yuegan.module.task.correct;

import android.view.View;

final class ContinueHelpClickListener implements View.OnClickListener {

    private final CorrectContinueActivity.CorrectContinueFragment fragment;

    private ContinueHelpClickListener(CorrectContinueActivity.CorrectContinueFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(CorrectContinueActivity.CorrectContinueFragment fragment) {
        return new ContinueHelpClickListener(fragment);
    }

    @Override
    public void onClick(View v) {
        // The listener holds only the fragment, so one instance could be set on several views;
        // each click forwards the view that was clicked.
        fragment.onRecordClicked(v);
    }

}
