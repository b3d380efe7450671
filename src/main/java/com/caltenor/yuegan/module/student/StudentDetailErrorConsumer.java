/*
 * Rx error callback that sends each Throwable to onRemarkError on the captured
 * StudentDetailFragment. It is separate from StudentDetailLoadErrorConsumer, which calls
 * onLoadError instead.
 */
package com.caltenor.yuegan.module.student;

import rx.functions.Action1;

final class StudentDetailErrorConsumer implements Action1<Throwable> {
    private final StudentDetailActivity.StudentDetailFragment fragment;

    private StudentDetailErrorConsumer(StudentDetailActivity.StudentDetailFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1<Throwable> create(StudentDetailActivity.StudentDetailFragment fragment) {
        return new StudentDetailErrorConsumer(fragment);
    }

    @Override
    public void call(Throwable throwable) {
        fragment.onRemarkError(throwable);
    }
}
