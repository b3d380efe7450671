package com.caltenor.yuegan.module.student;

import io.reactive.function.ThrowingSupplier;

/**
 * Defers HomeworkRecordFragment.buildRecord on the captured item until get. The result is whatever
 * buildRecord returns.
 */
final class HomeworkRecordLoadCall implements ThrowingSupplier<HomeworkRecordActivity.HomeworkRecordItem> {
    private final HomeworkRecordActivity.HomeworkRecordItem holder;

    private HomeworkRecordLoadCall(HomeworkRecordActivity.HomeworkRecordItem holder) {
        this.holder = holder;
    }

    public static ThrowingSupplier<HomeworkRecordActivity.HomeworkRecordItem> create(HomeworkRecordActivity.HomeworkRecordItem holder) {
        return new HomeworkRecordLoadCall(holder);
    }

    @Override
    public HomeworkRecordActivity.HomeworkRecordItem get() throws Exception {
        return HomeworkRecordActivity.HomeworkRecordFragment.buildRecord(holder);
    }
}
