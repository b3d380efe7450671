/*
 * Passes an emitted List to the fragment's showStudents unchanged. Each instance holds the
 * fragment given to create, and values other than a List fail the cast.
 */
package com.caltenor.yuegan.module.exam.homework;

import java.util.List;

import rx.functions.Action1;

final class StudentsListAction implements Action1 {
    private final ChooseStudentActivity.ChooseStudentFragment fragment;

    private StudentsListAction(ChooseStudentActivity.ChooseStudentFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(ChooseStudentActivity.ChooseStudentFragment fragment) {
        return new StudentsListAction(fragment);
    }

    @Override
    public void call(Object o) {
        fragment.showStudents((List) o);
    }
}
