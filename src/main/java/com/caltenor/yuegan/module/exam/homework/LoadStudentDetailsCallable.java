/*
 * Defers reading a student's avatar until get runs, calling StudentItem.getAvatar on the student
 * captured at create. Every call reads it again, so repeated calls on one supplier repeat the
 * lookup.
 */
package com.caltenor.yuegan.module.exam.homework;

import com.caltenor.proto.Data;

final class LoadStudentDetailsCallable implements io.reactive.function.ThrowingSupplier {
    private final Data.myStudents students;

    private LoadStudentDetailsCallable(Data.myStudents students) {
        this.students = students;
    }

    public static io.reactive.function.ThrowingSupplier create(Data.myStudents students) {
        return new LoadStudentDetailsCallable(students);
    }

    @Override
    public Object get() throws Exception {
        return ChooseStudentActivity.ChooseStudentFragment.StudentItem.getAvatar(students);
    }
}
