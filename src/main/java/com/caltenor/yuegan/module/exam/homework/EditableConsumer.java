package com.caltenor.yuegan.module.exam.homework;

import android.text.Editable;

/**
 * Passes the Editable object itself to onTitleChanged, not a String copy of its text.
 */
final class EditableConsumer implements io.a.b.a.a.b_2 {
    private final NewHomeworkActivity.NewHomeworkFragment fragment;

    private EditableConsumer(NewHomeworkActivity.NewHomeworkFragment newHomeworkFragment) {
        this.fragment = newHomeworkFragment;
    }

    public static io.a.b.a.a.b_2 create(NewHomeworkActivity.NewHomeworkFragment newHomeworkFragment) {
        return new EditableConsumer(newHomeworkFragment);
    }

    @Override
    public void a(Object object) {
        this.fragment.onTitleChanged((Editable) object);
    }
}
