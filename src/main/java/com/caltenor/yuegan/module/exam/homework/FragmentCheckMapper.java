package com.caltenor.yuegan.module.exam.homework;

import rx.functions.Func1;

/**
 * Whatever previewDemo returns becomes the next value in the stream, including null. One
 * instance is created per fragment.
 */
final class FragmentCheckMapper implements Func1 {
    private final NewHomeworkActivity.NewHomeworkFragment fragment;

    private FragmentCheckMapper(NewHomeworkActivity.NewHomeworkFragment newHomeworkFragment) {
        this.fragment = newHomeworkFragment;
    }

    public static Func1 create(NewHomeworkActivity.NewHomeworkFragment newHomeworkFragment) {
        return new FragmentCheckMapper(newHomeworkFragment);
    }

    @Override
    public Object call(Object object) {
        return this.fragment.previewDemo((Boolean) object);
    }
}
