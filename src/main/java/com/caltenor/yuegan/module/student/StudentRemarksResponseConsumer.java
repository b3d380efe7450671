/*
 * Rx success callback that passes each setStudentRemarksResp to onRemarkSaved on the captured
 * StudentDetailFragment, which decides how the saved remark is reflected.
 */
package com.caltenor.yuegan.module.student;

import com.caltenor.proto.Tstudent;

import rx.functions.Action1;

final class StudentRemarksResponseConsumer implements Action1<Tstudent.setStudentRemarksResp> {
    private final StudentDetailActivity.StudentDetailFragment fragment;

    private StudentRemarksResponseConsumer(StudentDetailActivity.StudentDetailFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1<Tstudent.setStudentRemarksResp> create(StudentDetailActivity.StudentDetailFragment fragment) {
        return new StudentRemarksResponseConsumer(fragment);
    }

    @Override
    public void call(Tstudent.setStudentRemarksResp setStudentRemarksResp) {
        // The response is not inspected here.
        fragment.onRemarkSaved(setStudentRemarksResp);
    }
}
