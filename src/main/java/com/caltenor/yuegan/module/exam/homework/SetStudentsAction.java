package com.caltenor.yuegan.module.exam.homework;

import android.widget.TextView;

import java.util.List;

import rx.functions.Action1;

/**
 * Bound to one TextView at creation; every emitted value must be a List, and its elements go
 * unchecked.
 */
final class SetStudentsAction implements Action1 {
    private final TextView view;

    private SetStudentsAction(TextView view) {
        this.view = view;
    }

    public static Action1 create(TextView view) {
        return new SetStudentsAction(view);
    }

    @Override
    public void call(Object o) {
        NewHomeworkActivity.NewHomeworkFragment.access$3400(view, (List) o);
    }
}
