/*
 * Click listener that sends each click, with the clicked View, to openStudentSetting on the
 * StudentDetailFragment captured at creation.
 */
package com.caltenor.yuegan.module.student;

import android.view.View;

final class StudentDetailAltClickListener implements View.OnClickListener {
    /**
     * Held for as long as a view keeps this listener, so the fragment stays referenced too.
     */
    private final StudentDetailActivity.StudentDetailFragment fragment;

    private StudentDetailAltClickListener(StudentDetailActivity.StudentDetailFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(StudentDetailActivity.StudentDetailFragment fragment) {
        return new StudentDetailAltClickListener(fragment);
    }

    @Override
    public void onClick(View v) {
        fragment.openStudentSetting(v);
    }
}
