/*
 * Stateless singleton Func1 that turns each Data.ExamInfo into an ExamRecordItem through
 * ExamRecordModel.toRecordItem. updateExamRecords uses it as its map step, and any other input
 * type fails the cast.
 */
package com.caltenor.yuegan.module.student;

import com.caltenor.proto.Data;

import rx.functions.Func1;

final class ExamInfoMapper implements Func1 {
    private static final ExamInfoMapper INSTANCE = new ExamInfoMapper();

    private ExamInfoMapper() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o) {
        return StudentDetailActivity.StudentDetailFragment.ExamRecordModel.toRecordItem((Data.ExamInfo) o);
    }
}
