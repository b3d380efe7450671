/*
 * Click listener that sends every click, with the clicked view, to the fragment's onBackClick. It
 * holds only the fragment, so one instance can be set on several views.
 */
package com.caltenor.yuegan.module.task.correct;

import android.view.View;


final class EditFragmentClickListener implements View.OnClickListener {
    private final CorrectEditActivity.CorrectEditFragment fragment;

    private EditFragmentClickListener(CorrectEditActivity.CorrectEditFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(CorrectEditActivity.CorrectEditFragment fragment) {
        return new EditFragmentClickListener(fragment);
    }

    @Override
    public void onClick(View v) {
        fragment.onBackClick(v);
    }
}
