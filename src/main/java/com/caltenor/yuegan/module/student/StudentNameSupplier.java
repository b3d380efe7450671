/*
 * Supplies one student's name on demand: get returns ExamRecordModel.studentName for the held
 * Data.myStudents. updateStudent reads it through SafeRunner.getOrDefault with "" as the default
 * before writing nameState.
 */
package com.caltenor.yuegan.module.student;

import com.caltenor.proto.Data;

import io.reactive.function.ThrowingSupplier;

final class StudentNameSupplier implements ThrowingSupplier {
    private final Data.myStudents students;

    private StudentNameSupplier(Data.myStudents students) {
        this.students = students;
    }

    public static ThrowingSupplier of(Data.myStudents students) {
        return new StudentNameSupplier(students);
    }

    @Override
    public Object get() throws Exception {
        return StudentDetailActivity.StudentDetailFragment.ExamRecordModel.studentName(students);
    }
}
