/*
 * Routes a click on a new-homework view to the fragment's onAssignClick. Each listener holds the
 * fragment passed to create and forwards the clicked view unchanged.
 */
package com.caltenor.yuegan.module.exam.homework;

import android.view.View;

final class FragmentViewClickListener implements View.OnClickListener {
    private final NewHomeworkActivity.NewHomeworkFragment fragment;

    private FragmentViewClickListener(NewHomeworkActivity.NewHomeworkFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(NewHomeworkActivity.NewHomeworkFragment fragment) {
        return new FragmentViewClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        fragment.onAssignClick(view);
    }
}
