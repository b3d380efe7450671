/*
 * Maps each emitted Boolean to whatever the fragment's currentDemo returns for it, so that method
 * can serve as an Rx map step.
 */
package com.caltenor.yuegan.module.exam.homework;

import rx.functions.Func1;

final class FragmentBoolMapper implements Func1 {
    /**
     * Bound to one fragment at create; every call goes to that same fragment.
     */
    private final NewHomeworkActivity.NewHomeworkFragment fragment;

    private FragmentBoolMapper(NewHomeworkActivity.NewHomeworkFragment newHomeworkFragment) {
        this.fragment = newHomeworkFragment;
    }

    public static Func1 create(NewHomeworkActivity.NewHomeworkFragment newHomeworkFragment) {
        return new FragmentBoolMapper(newHomeworkFragment);
    }

    @Override
    public Object call(Object object) {
        return this.fragment.currentDemo((Boolean) object);
    }
}
