/*
 * Error callback for an Rx subscription. It casts each received object to Throwable and passes it
 * to the wrapped NewHomeworkFragment's onReloadError.
 */
package com.caltenor.yuegan.module.exam.homework;

import rx.functions.Action1;

final class FragmentErrorConsumer implements Action1 {
    private final NewHomeworkActivity.NewHomeworkFragment fragment;

    private FragmentErrorConsumer(NewHomeworkActivity.NewHomeworkFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(NewHomeworkActivity.NewHomeworkFragment fragment) {
        return new FragmentErrorConsumer(fragment);
    }

    @Override public void call(Object o) {
        fragment.onReloadError((Throwable) o);
    }
}
