/*
 * A click listener tied to one position: a click calls the fragment's toggleJobType with the index
 * fixed at creation and the clicked view.
 */
package com.caltenor.yuegan.module.task.correct;

import android.view.View;

final class ContinueIndexedClickListener implements View.OnClickListener {

    private final CorrectContinueActivity.CorrectContinueFragment fragment;
    /**
     * The index is fixed when the listener is made, so this view keeps toggling that same position
     * for as long as the listener is set.
     */
    private final int index;

    private ContinueIndexedClickListener(CorrectContinueActivity.CorrectContinueFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    public static View.OnClickListener create(CorrectContinueActivity.CorrectContinueFragment fragment, int index) {
        return new ContinueIndexedClickListener(fragment, index);
    }

    @Override
    public void onClick(View v) {
        fragment.toggleJobType(index, v);
    }

}
