/*
 * Maps a LinkedList to the result of the fragment's static isNotEmpty check. The single shared
 * instance holds no state.
 */
package com.caltenor.yuegan.module.exam.homework;

import java.util.LinkedList;

import rx.functions.Func1;

final class StudentListMapper implements Func1 {
    private static final StudentListMapper instance = new StudentListMapper();

    private StudentListMapper() {
    }

    public static Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object o) {
        return ChooseStudentActivity.ChooseStudentFragment.isNotEmpty((LinkedList) o);
    }
}
