/*
 * Rx error callback that passes each Throwable to onLoadError on the captured
 * StudentDetailFragment. Errors routed through StudentDetailErrorConsumer go to onRemarkError
 * instead.
 */
package com.caltenor.yuegan.module.student;

import rx.functions.Action1;

final class StudentDetailLoadErrorConsumer implements Action1<Throwable> {
    private final StudentDetailActivity.StudentDetailFragment fragment;

    private StudentDetailLoadErrorConsumer(StudentDetailActivity.StudentDetailFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1<Throwable> create(StudentDetailActivity.StudentDetailFragment fragment) {
        return new StudentDetailLoadErrorConsumer(fragment);
    }

    @Override
    public void call(Throwable throwable) {
        fragment.onLoadError(throwable);
    }
}
