/*
 * Sends clicks on the view this listener is attached to into the fragment's onPlusClicked, with
 * the clicked view as the argument.
 */
package com.caltenor.yuegan.module.task.correct;

import android.view.View;

final class ContinueEditClickListener implements View.OnClickListener {

    private final CorrectContinueActivity.CorrectContinueFragment fragment;

    private ContinueEditClickListener(CorrectContinueActivity.CorrectContinueFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(CorrectContinueActivity.CorrectContinueFragment fragment) {
        return new ContinueEditClickListener(fragment);
    }

    @Override
    public void onClick(View v) {
        // Every click is forwarded; this listener does no filtering or debouncing of its own.
        fragment.onPlusClicked(v);
    }

}
