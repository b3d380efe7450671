/*
 * Maps each emitted value through the fragment's hasTitleAndStudents, passing it on uncast;
 * whatever that method returns becomes the mapped value downstream.
 */
package com.caltenor.yuegan.module.exam.homework;

import rx.functions.Func1;

final class NewHomeworkMapper implements Func1 {
    private final NewHomeworkActivity.NewHomeworkFragment fragment;

    private NewHomeworkMapper(NewHomeworkActivity.NewHomeworkFragment fragment) {
        this.fragment = fragment;
    }

    public static Func1 create(NewHomeworkActivity.NewHomeworkFragment fragment) {
        return new NewHomeworkMapper(fragment);
    }

    @Override
    public Object call(Object o) {
        return fragment.hasTitleAndStudents(o);
    }
}
