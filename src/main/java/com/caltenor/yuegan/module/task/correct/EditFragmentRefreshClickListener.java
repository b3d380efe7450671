/*
 * Click listener that passes the clicked view to the fragment's openPreview. It keeps no state
 * beyond the fragment, so every click is handled the same way.
 */
package com.caltenor.yuegan.module.task.correct;

import android.view.View;


final class EditFragmentRefreshClickListener implements View.OnClickListener {
    private final CorrectEditActivity.CorrectEditFragment fragment;

    private EditFragmentRefreshClickListener(CorrectEditActivity.CorrectEditFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(CorrectEditActivity.CorrectEditFragment fragment) {
        return new EditFragmentRefreshClickListener(fragment);
    }

    @Override
    public void onClick(View v) {
        fragment.openPreview(v);
    }
}
