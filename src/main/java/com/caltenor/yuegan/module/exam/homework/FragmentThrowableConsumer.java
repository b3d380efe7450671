/*
 * Error consumer that sends each Throwable to the fragment's onUploadError.
 */
package com.caltenor.yuegan.module.exam.homework;

import rx.functions.Action1;

final class FragmentThrowableConsumer implements Action1 {
    private final NewHomeworkActivity.NewHomeworkFragment fragment;

    private FragmentThrowableConsumer(NewHomeworkActivity.NewHomeworkFragment newHomeworkFragment) {
        this.fragment = newHomeworkFragment;
    }

    public static Action1 create(NewHomeworkActivity.NewHomeworkFragment newHomeworkFragment) {
        return new FragmentThrowableConsumer(newHomeworkFragment);
    }

    @Override
    public void call(Object object) {
        // Same shape as FragmentErrorConsumer2 but aimed at onUploadError instead of
        // onRequestError. A non-Throwable input throws ClassCastException here.
        this.fragment.onUploadError((Throwable) object);
    }
}
