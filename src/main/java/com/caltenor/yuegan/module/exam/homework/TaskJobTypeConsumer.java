/*
 * Success callback for an Rx subscription. It casts each received object to
 * Ttask.fetchTaskJobTypeResp and hands it to the wrapped NewHomeworkFragment's onJobTypesLoaded.
 */
package com.caltenor.yuegan.module.exam.homework;

import com.caltenor.proto.Ttask;

import rx.functions.Action1;

final class TaskJobTypeConsumer implements Action1 {
    private final NewHomeworkActivity.NewHomeworkFragment fragment;

    private TaskJobTypeConsumer(NewHomeworkActivity.NewHomeworkFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(NewHomeworkActivity.NewHomeworkFragment fragment) {
        return new TaskJobTypeConsumer(fragment);
    }

    @Override public void call(Object o) {
        fragment.onJobTypesLoaded((Ttask.fetchTaskJobTypeResp) o);
    }
}
