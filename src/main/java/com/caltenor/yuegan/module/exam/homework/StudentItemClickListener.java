package com.caltenor.yuegan.module.exam.homework;

import android.view.View;

/**
 * Item and target are fixed when the listener is created, so every click reports those same
 * values; the clicked view is passed last.
 */
final class StudentItemClickListener implements View.OnClickListener {
    private final ChooseStudentActivity.ChooseStudentFragment fragment;
    private final io.a.c.a.d.d_2 item;
    private final io.a.c.a.d.c target;

    private StudentItemClickListener(ChooseStudentActivity.ChooseStudentFragment fragment, io.a.c.a.d.d_2 item,
            io.a.c.a.d.c target) {
        this.fragment = fragment;
        this.item = item;
        this.target = target;
    }

    public static View.OnClickListener create(ChooseStudentActivity.ChooseStudentFragment fragment,
            io.a.c.a.d.d_2 item, io.a.c.a.d.c target) {
        return new StudentItemClickListener(fragment, item, target);
    }

    @Override
    public void onClick(View view) {
        fragment.onCellClick(item, target, view);
    }
}
