/*
 * Routes a click to the new-homework fragment's onSubmitClick with the clicked view. The listener
 * holds the fragment given to create, one listener per fragment instance.
 */
package com.caltenor.yuegan.module.exam.homework;

import android.view.View;

final class NewHomeworkFragmentClickListener implements View.OnClickListener {
    private final NewHomeworkActivity.NewHomeworkFragment fragment;

    private NewHomeworkFragmentClickListener(NewHomeworkActivity.NewHomeworkFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(NewHomeworkActivity.NewHomeworkFragment fragment) {
        return new NewHomeworkFragmentClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        fragment.onSubmitClick(view);
    }
}
