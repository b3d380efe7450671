/*
 * Holds one NewHomeworkFragment for its whole life and is built only through create. It adds no
 * logic of its own, so anything that happens on the click lives in onDeadlineClick.
 */
package com.caltenor.yuegan.module.exam.homework;

import android.view.View;

/**
 * Forwards every click, with its view, to the fragment's onDeadlineClick.
 */
final class SubmitClickListener implements View.OnClickListener {
    private final NewHomeworkActivity.NewHomeworkFragment fragment;

    private SubmitClickListener(NewHomeworkActivity.NewHomeworkFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(NewHomeworkActivity.NewHomeworkFragment fragment) {
        return new SubmitClickListener(fragment);
    }

    @Override public void onClick(View view) {
        fragment.onDeadlineClick(view);
    }
}
