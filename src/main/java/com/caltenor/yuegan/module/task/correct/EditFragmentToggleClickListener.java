/*
 * Click listener that forwards the clicked view to the fragment's playActionAction. It holds only
 * the fragment, so one instance can serve several views, and each click passes its own view.
 */
package com.caltenor.yuegan.module.task.correct;

import android.view.View;


final class EditFragmentToggleClickListener implements View.OnClickListener {
    private final CorrectEditActivity.CorrectEditFragment fragment;

    private EditFragmentToggleClickListener(CorrectEditActivity.CorrectEditFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(CorrectEditActivity.CorrectEditFragment fragment) {
        return new EditFragmentToggleClickListener(fragment);
    }

    @Override
    public void onClick(View v) {
        fragment.playActionAction(v);
    }
}
