/*
 * Click listener bound to one NewHomeworkFragment. Every click, with the clicked view, is
 * forwarded to the fragment's onDurationPlus; create is the only way to build one.
 */
package com.caltenor.yuegan.module.exam.homework;

import android.view.View;

final class PickTimeClickListener implements View.OnClickListener {
    private final NewHomeworkActivity.NewHomeworkFragment fragment;

    private PickTimeClickListener(NewHomeworkActivity.NewHomeworkFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(NewHomeworkActivity.NewHomeworkFragment fragment) {
        return new PickTimeClickListener(fragment);
    }

    @Override public void onClick(View view) {
        fragment.onDurationPlus(view);
    }
}
