/*
 * Deferred supplier that asks the captured StudentDetailFragment for its student, through
 * loadStudent, only when get runs.
 */
package com.caltenor.yuegan.module.student;

import com.caltenor.proto.Data;

import io.reactive.function.ThrowingSupplier;

final class StudentDetailLoadCall implements ThrowingSupplier<Data.myStudents> {
    private final StudentDetailActivity.StudentDetailFragment fragment;

    private StudentDetailLoadCall(StudentDetailActivity.StudentDetailFragment fragment) {
        this.fragment = fragment;
    }

    public static ThrowingSupplier<Data.myStudents> create(StudentDetailActivity.StudentDetailFragment fragment) {
        return new StudentDetailLoadCall(fragment);
    }

    @Override
    public Data.myStudents get() throws Exception {
        // Any exception from loadStudent is not caught, so it passes to whoever calls get.
        return fragment.loadStudent();
    }
}
