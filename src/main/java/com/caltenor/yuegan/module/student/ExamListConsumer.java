/*
 * Rx callback that stores each emitted LinkedList of exam record items into the ExamRecordModel
 * captured at creation, through that model's setExamItems.
 */
package com.caltenor.yuegan.module.student;

import java.util.LinkedList;

import rx.functions.Action1;

final class ExamListConsumer implements Action1<LinkedList<StudentDetailActivity.StudentDetailFragment.ExamRecordItem>> {
    private final StudentDetailActivity.StudentDetailFragment.ExamRecordModel holder;

    private ExamListConsumer(StudentDetailActivity.StudentDetailFragment.ExamRecordModel holder) {
        this.holder = holder;
    }

    public static Action1<LinkedList<StudentDetailActivity.StudentDetailFragment.ExamRecordItem>> create(StudentDetailActivity.StudentDetailFragment.ExamRecordModel holder) {
        return new ExamListConsumer(holder);
    }

    @Override
    public void call(LinkedList<StudentDetailActivity.StudentDetailFragment.ExamRecordItem> examItems) {
        // The list is passed on as received, with no copy or check here, so an empty list, or a
        // list the caller changes later, reaches the model as it is.
        holder.setExamItems(examItems);
    }
}
