/*
 * Supplies one exam's formatted pay time on demand: get returns ExamRecordItem.examInfoPayTime for
 * the held Data.ExamInfo. fromExamInfo reads it through SafeRunner.getOrDefault with "" as the
 * default.
 */
package com.caltenor.yuegan.module.student;

import com.caltenor.proto.Data;

import io.reactive.function.ThrowingSupplier;

final class ExamTimeSupplier implements ThrowingSupplier {
    private final Data.ExamInfo info;

    private ExamTimeSupplier(Data.ExamInfo info) {
        this.info = info;
    }

    public static ThrowingSupplier of(Data.ExamInfo info) {
        return new ExamTimeSupplier(info);
    }

    @Override
    public Object get() throws Exception {
        return StudentDetailActivity.StudentDetailFragment.ExamRecordItem.examInfoPayTime(info);
    }
}
