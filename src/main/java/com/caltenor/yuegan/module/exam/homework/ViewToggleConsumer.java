package com.caltenor.yuegan.module.exam.homework;

import android.view.View;

import rx.functions.Action1;

/**
 * Passes each emitted Boolean to toggleView for the held view.
 */
final class ViewToggleConsumer implements Action1 {
    private final View view;

    private ViewToggleConsumer(View view) {
        this.view = view;
    }

    public static Action1 create(View view) {
        return new ViewToggleConsumer(view);
    }

    @Override public void call(Object o) {
        NewHomeworkActivity.NewHomeworkFragment.toggleView(view, (Boolean) o);
    }
}
