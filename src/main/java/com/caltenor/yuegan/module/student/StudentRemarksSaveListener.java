/*
 * Click listener that, on each click, passes the remark EditText captured at creation and the
 * clicked View to the fragment's saveRemark.
 */
package com.caltenor.yuegan.module.student;

import android.view.View;
import android.widget.EditText;

final class StudentRemarksSaveListener implements View.OnClickListener {
    private final StudentDetailActivity.StudentDetailFragment fragment;
    /**
     * The view is bound at creation, but saveRemark gets the view itself, so it can read whatever
     * text the view holds at click time.
     */
    private final EditText remarkView;

    private StudentRemarksSaveListener(StudentDetailActivity.StudentDetailFragment fragment, EditText remarkView) {
        this.fragment = fragment;
        this.remarkView = remarkView;
    }

    public static View.OnClickListener create(StudentDetailActivity.StudentDetailFragment fragment, EditText remarkView) {
        return new StudentRemarksSaveListener(fragment, remarkView);
    }

    @Override
    public void onClick(View v) {
        fragment.saveRemark(remarkView, v);
    }
}
