/*
 * Click listener bound to one int index; each click calls the fragment's toggleType with that
 * index and the clicked view.
 */
package com.caltenor.yuegan.module.exam.homework;

import android.view.View;

final class FragmentIndexClickListener implements View.OnClickListener {
    private final NewHomeworkActivity.NewHomeworkFragment fragment;
    /**
     * Fixed at create, so each index needs its own listener. For index 2, every click on its view
     * calls toggleType(2, view).
     */
    private final int index;

    private FragmentIndexClickListener(NewHomeworkActivity.NewHomeworkFragment newHomeworkFragment, int index) {
        this.fragment = newHomeworkFragment;
        this.index = index;
    }

    public static View.OnClickListener create(NewHomeworkActivity.NewHomeworkFragment newHomeworkFragment, int index) {
        return new FragmentIndexClickListener(newHomeworkFragment, index);
    }

    @Override
    public void onClick(View view) {
        this.fragment.toggleType(this.index, view);
    }
}
