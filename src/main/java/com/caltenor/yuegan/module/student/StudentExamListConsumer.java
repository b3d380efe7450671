/*
 * Rx callback that shows each emitted list of exam record items. It calls the captured fragment's
 * showExamRecords with the remark button and RecyclerView saved at creation.
 */
package com.caltenor.yuegan.module.student;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.List;

import rx.functions.Action1;

final class StudentExamListConsumer implements Action1<List<StudentDetailActivity.StudentDetailFragment.ExamRecordItem>> {
    private final StudentDetailActivity.StudentDetailFragment fragment;
    /**
     * Both views are fixed when the consumer is made, so if the fragment later builds new views,
     * this consumer still passes the old ones.
     */
    private final View remarkBtn;
    private final RecyclerView listView;

    private StudentExamListConsumer(StudentDetailActivity.StudentDetailFragment fragment, View remarkBtn, RecyclerView listView) {
        this.fragment = fragment;
        this.remarkBtn = remarkBtn;
        this.listView = listView;
    }

    public static Action1<List<StudentDetailActivity.StudentDetailFragment.ExamRecordItem>> create(StudentDetailActivity.StudentDetailFragment fragment, View remarkBtn, RecyclerView listView) {
        return new StudentExamListConsumer(fragment, remarkBtn, listView);
    }

    @Override
    public void call(List<StudentDetailActivity.StudentDetailFragment.ExamRecordItem> examRecordItems) {
        // The list arrives as the call's only argument but goes last in showExamRecords, after the
        // two views.
        fragment.showExamRecords(remarkBtn, listView, examRecordItems);
    }
}
