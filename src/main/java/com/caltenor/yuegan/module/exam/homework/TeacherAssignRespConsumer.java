/*
 * Forwards each teacherAssignTaskResp from a stream to the fragment's onAssignSuccess.
 */
package com.caltenor.yuegan.module.exam.homework;

import com.caltenor.proto.Ttask;

import rx.functions.Action1;

final class TeacherAssignRespConsumer implements Action1 {
    private final NewHomeworkActivity.NewHomeworkFragment fragment;

    private TeacherAssignRespConsumer(NewHomeworkActivity.NewHomeworkFragment newHomeworkFragment) {
        this.fragment = newHomeworkFragment;
    }

    public static Action1 create(NewHomeworkActivity.NewHomeworkFragment newHomeworkFragment) {
        return new TeacherAssignRespConsumer(newHomeworkFragment);
    }

    @Override
    public void call(Object object) {
        // The cast comes before the call, so a value of another type throws ClassCastException and
        // onAssignSuccess never sees it; null passes through.
        this.fragment.onAssignSuccess((Ttask.teacherAssignTaskResp) object);
    }
}
