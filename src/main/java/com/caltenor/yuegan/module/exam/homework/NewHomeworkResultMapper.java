/*
 * Func1 bound to one NewHomeworkFragment. It returns fragment.canSubmit for each emitted value,
 * which is passed on exactly as received, without any cast.
 */
package com.caltenor.yuegan.module.exam.homework;

import rx.functions.Func1;

final class NewHomeworkResultMapper implements Func1 {
    private final NewHomeworkActivity.NewHomeworkFragment fragment;

    private NewHomeworkResultMapper(NewHomeworkActivity.NewHomeworkFragment fragment) {
        this.fragment = fragment;
    }

    public static Func1 create(NewHomeworkActivity.NewHomeworkFragment fragment) {
        return new NewHomeworkResultMapper(fragment);
    }

    @Override public Object call(Object o) {
        return fragment.canSubmit(o);
    }
}
