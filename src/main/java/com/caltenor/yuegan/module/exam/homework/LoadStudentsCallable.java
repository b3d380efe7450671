package com.caltenor.yuegan.module.exam.homework;

import com.caltenor.proto.Data;

/**
 * Differs from LoadStudentDetailsCallable only in the StudentItem accessor it calls (the name);
 * the captured student is reused on every call.
 */
final class LoadStudentsCallable implements io.reactive.function.ThrowingSupplier {
    private final Data.myStudents student;

    private LoadStudentsCallable(Data.myStudents student) {
        this.student = student;
    }

    public static io.reactive.function.ThrowingSupplier create(Data.myStudents student) {
        return new LoadStudentsCallable(student);
    }

    @Override
    public Object get() throws Exception {
        return ChooseStudentActivity.ChooseStudentFragment.StudentItem.getStudentName(student);
    }
}
