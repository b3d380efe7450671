/*
 * Click listener bound to one NewHomeworkFragment. Every click, with the clicked view, is
 * forwarded to the fragment's onDurationMinus; create is the only way to build one.
 */
package com.caltenor.yuegan.module.exam.homework;

import android.view.View;

final class PickDateClickListener implements View.OnClickListener {
    private final NewHomeworkActivity.NewHomeworkFragment fragment;

    private PickDateClickListener(NewHomeworkActivity.NewHomeworkFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(NewHomeworkActivity.NewHomeworkFragment fragment) {
        return new PickDateClickListener(fragment);
    }

    @Override public void onClick(View view) {
        fragment.onDurationMinus(view);
    }
}
