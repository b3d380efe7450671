/*
 * Shared stateless map step that extracts the stuName field from each Data.myStudents value.
 */
package com.caltenor.yuegan.module.exam.homework;

import com.caltenor.proto.Data;

import rx.functions.Func1;

final class StudentsSingletonMapper implements Func1 {
    private static final StudentsSingletonMapper instance = new StudentsSingletonMapper();

    private StudentsSingletonMapper() {
    }

    public static Func1 instance() {
        return instance;
    }

    @Override
    public Object call(Object object) {
        // The input must be non-null and of that type; otherwise NullPointerException or
        // ClassCastException is thrown.
        return ((Data.myStudents) object).stuName;
    }
}
