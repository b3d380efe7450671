package com.caltenor.yuegan.module.exam.homework;

import rx.functions.Func1;

/**
 * Expects a StudentItem and tells whether it is selected, so it must follow a step that emits
 * items, not raw Data.myStudents.
 */
final class HolderToStudentsMapper implements Func1 {
    private static final HolderToStudentsMapper instance = new HolderToStudentsMapper();

    private HolderToStudentsMapper() {
    }

    public static Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object o) {
        return ChooseStudentActivity.ChooseStudentFragment.StudentListState.isSelected(
                (ChooseStudentActivity.ChooseStudentFragment.StudentItem) o);
    }
}
