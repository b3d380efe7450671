/*
 * Success callback used by ChooseStudentFragment.requestStudentPage. It casts each response to
 * Tstudent.teacherStudentListResp and passes it to onStudentListLoaded, which advances paging and
 * applies the rows.
 */
package com.caltenor.yuegan.module.exam.homework;

import com.caltenor.proto.Tstudent;

import rx.functions.Action1;

final class TeacherStudentListConsumer implements Action1 {
    private final ChooseStudentActivity.ChooseStudentFragment fragment;

    private TeacherStudentListConsumer(ChooseStudentActivity.ChooseStudentFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(ChooseStudentActivity.ChooseStudentFragment fragment) {
        return new TeacherStudentListConsumer(fragment);
    }

    @Override public void call(Object o) {
        fragment.onStudentListLoaded((Tstudent.teacherStudentListResp) o);
    }
}
