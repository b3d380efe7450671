/*
 * Supplies one exam's fee on demand: get returns ExamRecordItem.examInfoCost for the held
 * Data.ExamInfo. fromExamInfo reads it through SafeRunner.getOrDefault with Integer 0 as the
 * default.
 */
package com.caltenor.yuegan.module.student;

import com.caltenor.proto.Data;

import io.reactive.function.ThrowingSupplier;

final class ExamFeeSupplier implements ThrowingSupplier {
    private final Data.ExamInfo info;

    private ExamFeeSupplier(Data.ExamInfo info) {
        this.info = info;
    }

    public static ThrowingSupplier of(Data.ExamInfo info) {
        return new ExamFeeSupplier(info);
    }

    @Override
    public Object get() throws Exception {
        return StudentDetailActivity.StudentDetailFragment.ExamRecordItem.examInfoCost(info);
    }
}
