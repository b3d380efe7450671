/*
 * Rx error callback that forwards each Throwable to the HomeworkRecordFragment given at creation,
 * so that fragment's onLoadError decides how a failed load is shown.
 */
package com.caltenor.yuegan.module.student;

import rx.functions.Action1;

final class HomeworkErrorConsumer implements Action1<Throwable> {
    private final HomeworkRecordActivity.HomeworkRecordFragment fragment;

    private HomeworkErrorConsumer(HomeworkRecordActivity.HomeworkRecordFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1<Throwable> create(HomeworkRecordActivity.HomeworkRecordFragment fragment) {
        return new HomeworkErrorConsumer(fragment);
    }

    @Override
    public void call(Throwable throwable) {
        fragment.onLoadError(throwable);
    }
}
