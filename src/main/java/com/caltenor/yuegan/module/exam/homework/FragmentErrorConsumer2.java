/*
 * Routes each Throwable from an Rx error callback to the fragment's onRequestError, keeping error
 * handling inside the fragment.
 */
package com.caltenor.yuegan.module.exam.homework;

import rx.functions.Action1;

final class FragmentErrorConsumer2 implements Action1 {
    private final NewHomeworkActivity.NewHomeworkFragment fragment;

    private FragmentErrorConsumer2(NewHomeworkActivity.NewHomeworkFragment newHomeworkFragment) {
        this.fragment = newHomeworkFragment;
    }

    public static Action1 create(NewHomeworkActivity.NewHomeworkFragment newHomeworkFragment) {
        return new FragmentErrorConsumer2(newHomeworkFragment);
    }

    @Override
    public void call(Object object) {
        // The input is cast to Throwable, so this belongs only where the stream delivers errors;
        // any other type throws ClassCastException.
        this.fragment.onRequestError((Throwable) object);
    }
}
