/*
 * Routes a click on one student cell to the fragment's onCellClick. The view holder and adapter
 * are fixed when create is called, so each bound cell needs its own listener instance.
 */
package com.caltenor.yuegan.module.exam.homework;

import android.view.View;

final class StudentItemClickListener implements View.OnClickListener {
    private final ChooseStudentActivity.ChooseStudentFragment fragment;
    private final io.android.ui.RecyclerUtil.ViewHolder item;
    private final io.android.ui.RecyclerUtil.HeaderFooterAdapter target;

    private StudentItemClickListener(ChooseStudentActivity.ChooseStudentFragment fragment, io.android.ui.RecyclerUtil.ViewHolder item,
            io.android.ui.RecyclerUtil.HeaderFooterAdapter target) {
        this.fragment = fragment;
        this.item = item;
        this.target = target;
    }

    public static View.OnClickListener create(ChooseStudentActivity.ChooseStudentFragment fragment,
            io.android.ui.RecyclerUtil.ViewHolder item, io.android.ui.RecyclerUtil.HeaderFooterAdapter target) {
        return new StudentItemClickListener(fragment, item, target);
    }

    @Override
    public void onClick(View view) {
        // The captured holder and adapter are passed first, followed by the clicked view; this
        // order differs from the constructor's fragment, item, target order.
        fragment.onCellClick(item, target, view);
    }
}
