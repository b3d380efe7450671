/*
 * Click listener that, on each click, calls openNewHomework on the captured StudentDetailFragment
 * with the clicked View; whatever follows is handled there.
 */
package com.caltenor.yuegan.module.student;

import android.view.View;

final class StudentDetailActionClickListener implements View.OnClickListener {
    /**
     * Held for the listener's whole lifetime, so the fragment stays referenced as long as a view
     * keeps this listener.
     */
    private final StudentDetailActivity.StudentDetailFragment fragment;

    private StudentDetailActionClickListener(StudentDetailActivity.StudentDetailFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(StudentDetailActivity.StudentDetailFragment fragment) {
        return new StudentDetailActionClickListener(fragment);
    }

    @Override
    public void onClick(View v) {
        fragment.openNewHomework(v);
    }
}
