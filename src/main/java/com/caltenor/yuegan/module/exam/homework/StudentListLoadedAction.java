/*
 * Hands a loaded LinkedList of students to the fragment's onStudentsChosen. Each instance is tied
 * to the fragment passed to create, and the emitted value must be a LinkedList.
 */
package com.caltenor.yuegan.module.exam.homework;

import java.util.LinkedList;

import rx.functions.Action1;

final class StudentListLoadedAction implements Action1 {
    private final ChooseStudentActivity.ChooseStudentFragment fragment;

    private StudentListLoadedAction(ChooseStudentActivity.ChooseStudentFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(ChooseStudentActivity.ChooseStudentFragment fragment) {
        return new StudentListLoadedAction(fragment);
    }

    @Override
    public void call(Object o) {
        fragment.onStudentsChosen((LinkedList) o);
    }
}
