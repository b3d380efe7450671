/*
 * Click listener bound to one recycler ViewHolder: on each click it passes that holder and the
 * clicked View to the static HomeworkRecordFragment.onItemClick.
 */
package com.caltenor.yuegan.module.student;

import android.view.View;

import io.android.ui.RecyclerUtil.ViewHolder;

final class HomeworkItemClickListener implements View.OnClickListener {
    private final ViewHolder item;

    private HomeworkItemClickListener(ViewHolder item) {
        this.item = item;
    }

    public static View.OnClickListener create(ViewHolder item) {
        return new HomeworkItemClickListener(item);
    }

    @Override
    public void onClick(View v) {
        HomeworkRecordActivity.HomeworkRecordFragment.onItemClick(item, v);
    }
}
