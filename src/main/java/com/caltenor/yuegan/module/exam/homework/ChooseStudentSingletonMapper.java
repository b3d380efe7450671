package com.caltenor.yuegan.module.exam.homework;

import rx.functions.Func1;

/**
 * Like StudentFragmentMapper, it takes a StudentItem, but it returns the item's student.
 */
final class ChooseStudentSingletonMapper implements Func1 {
    private static final ChooseStudentSingletonMapper instance = new ChooseStudentSingletonMapper();

    private ChooseStudentSingletonMapper() {
    }

    public static Func1 instance() {
        return instance;
    }

    @Override
    public Object call(Object object) {
        return ChooseStudentActivity.ChooseStudentFragment.getStudent((ChooseStudentActivity.ChooseStudentFragment.StudentItem) object);
    }
}
