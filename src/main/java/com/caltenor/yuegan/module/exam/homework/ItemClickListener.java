/*
 * Click listener bound to one NewHomeworkFragment. Every click, with the clicked view, is
 * forwarded to the fragment's onPermissionClick; create is the only way to build one.
 */
package com.caltenor.yuegan.module.exam.homework;

import android.view.View;

final class ItemClickListener implements View.OnClickListener {
    private final NewHomeworkActivity.NewHomeworkFragment fragment;

    private ItemClickListener(NewHomeworkActivity.NewHomeworkFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(NewHomeworkActivity.NewHomeworkFragment fragment) {
        return new ItemClickListener(fragment);
    }

    @Override public void onClick(View view) {
        fragment.onPermissionClick(view);
    }
}
