/*
 * Supplies one exam's institution name on demand: get returns
 * ExamRecordItem.examInfoInstitutionName for the held Data.ExamInfo. fromExamInfo reads it through
 * SafeRunner.getOrDefault with "" as the default.
 */
package com.caltenor.yuegan.module.student;

import com.caltenor.proto.Data;

import io.reactive.function.ThrowingSupplier;

final class ExamInstitutionSupplier implements ThrowingSupplier {
    private final Data.ExamInfo info;

    private ExamInstitutionSupplier(Data.ExamInfo info) {
        this.info = info;
    }

    public static ThrowingSupplier of(Data.ExamInfo info) {
        return new ExamInstitutionSupplier(info);
    }

    @Override
    public Object get() throws Exception {
        return StudentDetailActivity.StudentDetailFragment.ExamRecordItem.examInfoInstitutionName(info);
    }
}
