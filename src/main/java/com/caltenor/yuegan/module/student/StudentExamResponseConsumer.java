/*
 * Rx success callback that pairs each fetchStudentExamListResp with the Data.myStudents captured
 * at creation, and passes both to the fragment's onExamRecordsLoaded.
 */
package com.caltenor.yuegan.module.student;

import com.caltenor.proto.Data;
import com.caltenor.proto.Tstudent;

import rx.functions.Action1;

final class StudentExamResponseConsumer implements Action1<Tstudent.fetchStudentExamListResp> {
    private final StudentDetailActivity.StudentDetailFragment fragment;
    /**
     * Bound before any response arrives, so every response is handled against the student this
     * consumer was created with.
     */
    private final Data.myStudents students;

    private StudentExamResponseConsumer(StudentDetailActivity.StudentDetailFragment fragment, Data.myStudents students) {
        this.fragment = fragment;
        this.students = students;
    }

    public static Action1<Tstudent.fetchStudentExamListResp> create(StudentDetailActivity.StudentDetailFragment fragment, Data.myStudents students) {
        return new StudentExamResponseConsumer(fragment, students);
    }

    @Override
    public void call(Tstudent.fetchStudentExamListResp fetchStudentExamListResp) {
        fragment.onExamRecordsLoaded(students, fetchStudentExamListResp);
    }
}
