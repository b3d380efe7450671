/*
 * Opens the student chooser through ChooseStudentActivity.launch on any click. The clicked view is
 * ignored, so one shared instance serves every button it is set on.
 */
package com.caltenor.yuegan.module.exam.homework;

import android.view.View;

final class HomeworkClickListener implements View.OnClickListener {
    private static final HomeworkClickListener instance = new HomeworkClickListener();

    private HomeworkClickListener() {
    }

    public static View.OnClickListener getInstance() {
        return instance;
    }

    @Override
    public void onClick(View view) {
        ChooseStudentActivity.launch();
    }
}
