package com.caltenor.yuegan.module.exam.homework;

import android.text.Editable;

/**
 * Passes the same Editable object it receives on to onRemarkChanged; any other value type fails
 * the cast.
 */
final class HomeworkTextConsumer implements io.a.b.a.a.b_2 {
    private final NewHomeworkActivity.NewHomeworkFragment fragment;

    private HomeworkTextConsumer(NewHomeworkActivity.NewHomeworkFragment fragment) {
        this.fragment = fragment;
    }

    public static io.a.b.a.a.b_2 create(NewHomeworkActivity.NewHomeworkFragment fragment) {
        return new HomeworkTextConsumer(fragment);
    }

    @Override
    public void a(Object o) {
        fragment.onRemarkChanged((Editable) o);
    }
}
