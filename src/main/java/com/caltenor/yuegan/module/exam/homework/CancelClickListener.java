/*
 * Click listener bound to one NewHomeworkFragment. Every click, with the clicked view, goes
 * straight to the fragment's openCommentPage; create is the only way to build one.
 */
package com.caltenor.yuegan.module.exam.homework;

import android.view.View;

final class CancelClickListener implements View.OnClickListener {
    private final NewHomeworkActivity.NewHomeworkFragment fragment;

    private CancelClickListener(NewHomeworkActivity.NewHomeworkFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(NewHomeworkActivity.NewHomeworkFragment fragment) {
        return new CancelClickListener(fragment);
    }

    @Override public void onClick(View view) {
        fragment.openCommentPage(view);
    }
}
