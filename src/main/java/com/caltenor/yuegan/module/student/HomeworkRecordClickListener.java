/*
 * Click listener tied to one StudentDetailFragment that passes every click, with its view, to
 * openHomeworkRecord. bindRecordCell attaches it to the record cell, and clicks before a student
 * is loaded do nothing.
 */
package com.caltenor.yuegan.module.student;

import android.view.View;

final class HomeworkRecordClickListener implements View.OnClickListener {
    private final StudentDetailActivity.StudentDetailFragment fragment;

    private HomeworkRecordClickListener(StudentDetailActivity.StudentDetailFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener of(StudentDetailActivity.StudentDetailFragment fragment) {
        return new HomeworkRecordClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        fragment.openHomeworkRecord(view);
    }
}
