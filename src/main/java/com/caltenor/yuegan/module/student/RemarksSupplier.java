/*
 * Supplies one student's remark on demand: get returns ExamRecordModel.studentRemarks for the held
 * Data.myStudents. updateStudent reads it through SafeRunner.getOrDefault with "" as the default.
 */
package com.caltenor.yuegan.module.student;

import com.caltenor.proto.Data;

import io.reactive.function.ThrowingSupplier;

final class RemarksSupplier implements ThrowingSupplier {
    private final Data.myStudents students;

    private RemarksSupplier(Data.myStudents students) {
        this.students = students;
    }

    public static ThrowingSupplier of(Data.myStudents students) {
        return new RemarksSupplier(students);
    }

    @Override
    public Object get() throws Exception {
        return StudentDetailActivity.StudentDetailFragment.ExamRecordModel.studentRemarks(students);
    }
}
