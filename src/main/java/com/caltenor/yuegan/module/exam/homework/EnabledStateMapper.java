/*
 * Func1 bound to a single NewHomeworkFragment. Each result is whatever currentDemo returns, and an
 * input that is not a Boolean fails with ClassCastException at the cast.
 */
package com.caltenor.yuegan.module.exam.homework;

import rx.functions.Func1;

/**
 * Maps each emitted Boolean through the fragment's currentDemo.
 */
final class EnabledStateMapper implements Func1 {
    private final NewHomeworkActivity.NewHomeworkFragment fragment;

    private EnabledStateMapper(NewHomeworkActivity.NewHomeworkFragment fragment) {
        this.fragment = fragment;
    }

    public static Func1 create(NewHomeworkActivity.NewHomeworkFragment fragment) {
        return new EnabledStateMapper(fragment);
    }

    @Override public Object call(Object o) {
        return fragment.currentDemo((Boolean) o);
    }
}
