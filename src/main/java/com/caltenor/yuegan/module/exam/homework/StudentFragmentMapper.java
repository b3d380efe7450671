package com.caltenor.yuegan.module.exam.homework;

import rx.functions.Func1;

/**
 * Holds no state, so one shared instance is reused. Expects a StudentItem from
 * ChooseStudentFragment's stream and tells whether it is checked.
 */
final class StudentFragmentMapper implements Func1 {
    private static final StudentFragmentMapper instance = new StudentFragmentMapper();

    private StudentFragmentMapper() {
    }

    public static Func1 instance() {
        return instance;
    }

    @Override
    public Object call(Object object) {
        return ChooseStudentActivity.ChooseStudentFragment.isChecked((ChooseStudentActivity.ChooseStudentFragment.StudentItem) object);
    }
}
