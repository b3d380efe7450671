/*
 * Feeds each text-change value into the fragment's onRemarkChanged. Values must be Editable
 * instances; anything else fails the cast in accept with a ClassCastException before the fragment
 * is reached.
 */
package com.caltenor.yuegan.module.exam.homework;

import android.text.Editable;

final class HomeworkTextConsumer implements io.reactive.function.Consumer {
    private final NewHomeworkActivity.NewHomeworkFragment fragment;

    private HomeworkTextConsumer(NewHomeworkActivity.NewHomeworkFragment fragment) {
        this.fragment = fragment;
    }

    public static io.reactive.function.Consumer create(NewHomeworkActivity.NewHomeworkFragment fragment) {
        return new HomeworkTextConsumer(fragment);
    }

    @Override
    public void accept(Object o) {
        fragment.onRemarkChanged((Editable) o);
    }
}
