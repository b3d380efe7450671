/*
 * Adapts the fragment's static addStudent to an rx Func2 by casting the accumulated LinkedList and
 * the next Data.myStudents; the single instance holds no state, so every caller shares it.
 */
package com.caltenor.yuegan.module.exam.homework;

import com.caltenor.proto.Data;

import java.util.LinkedList;

import rx.functions.Func2;

final class AddStudentReducer implements Func2 {
    private static final AddStudentReducer instance = new AddStudentReducer();

    private AddStudentReducer() {
    }

    public static Func2 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object o, Object o1) {
        return ChooseStudentActivity.ChooseStudentFragment.addStudent((LinkedList) o, (Data.myStudents) o1);
    }
}
