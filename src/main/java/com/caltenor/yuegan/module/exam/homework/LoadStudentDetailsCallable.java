package com.caltenor.yuegan.module.exam.homework;

import com.caltenor.proto.Data;

/**
 * Defers the lookup until a() runs; every run uses the same Data.myStudents captured at creation.
 */
final class LoadStudentDetailsCallable implements io.a.b.a.a.j {
    private final Data.myStudents students;

    private LoadStudentDetailsCallable(Data.myStudents students) {
        this.students = students;
    }

    public static io.a.b.a.a.j create(Data.myStudents students) {
        return new LoadStudentDetailsCallable(students);
    }

    @Override
    public Object a() throws Exception {
        return ChooseStudentActivity.ChooseStudentFragment.StudentListHolder.access$1900(students);
    }
}
