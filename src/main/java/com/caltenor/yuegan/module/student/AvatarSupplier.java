/*
 * Supplies one student's avatar string on demand: each instance holds a Data.myStudents, and get
 * returns ExamRecordModel.studentAvatar for it. updateStudent reads it through
 * SafeRunner.getOrDefault with "" as the default.
 */
package com.caltenor.yuegan.module.student;

import com.caltenor.proto.Data;

import io.reactive.function.ThrowingSupplier;

final class AvatarSupplier implements ThrowingSupplier {
    private final Data.myStudents students;

    private AvatarSupplier(Data.myStudents students) {
        this.students = students;
    }

    public static ThrowingSupplier of(Data.myStudents students) {
        return new AvatarSupplier(students);
    }

    @Override
    public Object get() throws Exception {
        return StudentDetailActivity.StudentDetailFragment.ExamRecordModel.studentAvatar(students);
    }
}
