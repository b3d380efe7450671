/*
 * Reduce-style accumulator over exam record items. Each call returns whatever LinkedList
 * appendItem produces from the buffer and the next item, and that list becomes the buffer for the
 * following item.
 */
package com.caltenor.yuegan.module.student;

import java.util.LinkedList;

import rx.functions.Func2;

/**
 * Stateless two-argument function that takes the list built so far and one more exam record item.
 * The work is done by ExamRecordModel.appendItem.
 */
final class StudentListReducer implements Func2<LinkedList<StudentDetailActivity.StudentDetailFragment.ExamRecordItem>, StudentDetailActivity.StudentDetailFragment.ExamRecordItem, LinkedList<StudentDetailActivity.StudentDetailFragment.ExamRecordItem>> {
    /**
     * One shared instance is enough because the class has no fields; any accumulated state lives
     * in the buffer passed in.
     */
    private static final StudentListReducer INSTANCE = new StudentListReducer();

    private StudentListReducer() {
    }

    public static Func2<LinkedList<StudentDetailActivity.StudentDetailFragment.ExamRecordItem>, StudentDetailActivity.StudentDetailFragment.ExamRecordItem, LinkedList<StudentDetailActivity.StudentDetailFragment.ExamRecordItem>> getInstance() {
        return INSTANCE;
    }

    @Override
    public LinkedList<StudentDetailActivity.StudentDetailFragment.ExamRecordItem> call(LinkedList<StudentDetailActivity.StudentDetailFragment.ExamRecordItem> buffer, StudentDetailActivity.StudentDetailFragment.ExamRecordItem item) {
        // Whether the buffer is changed in place or copied is up to appendItem; the reducer only
        // returns that result as the next buffer.
        return StudentDetailActivity.StudentDetailFragment.ExamRecordModel.appendItem(buffer, item);
    }
}
