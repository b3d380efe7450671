/*
 * Provides one shared mapper for a stream of Data.myStudents. It holds no state, so the same
 * instance serves every subscription.
 */
package com.caltenor.yuegan.module.exam.homework;

import com.caltenor.proto.Data;

import rx.functions.Func1;

/**
 * Turns each Data.myStudents into a StudentItem through StudentListState.toItem.
 */
final class StudentsToListMapper implements Func1 {
    /**
     * Any input that is not a Data.myStudents fails in call with a ClassCastException before
     * toItem runs.
     */
    private static final StudentsToListMapper instance = new StudentsToListMapper();

    private StudentsToListMapper() {
    }

    public static Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object o1) {
        return ChooseStudentActivity.ChooseStudentFragment.StudentListState.toItem((Data.myStudents) o1);
    }
}
