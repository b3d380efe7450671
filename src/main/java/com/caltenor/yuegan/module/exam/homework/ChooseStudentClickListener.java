/*
 * Routes a click to the choose-student fragment's onConfirmClick, passing the clicked view along.
 * The listener keeps a reference to the fragment given to create for as long as the listener
 * lives.
 */
package com.caltenor.yuegan.module.exam.homework;

import android.view.View;

final class ChooseStudentClickListener implements View.OnClickListener {
    private final ChooseStudentActivity.ChooseStudentFragment fragment;

    private ChooseStudentClickListener(ChooseStudentActivity.ChooseStudentFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(ChooseStudentActivity.ChooseStudentFragment fragment) {
        return new ChooseStudentClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        fragment.onConfirmClick(view);
    }
}
