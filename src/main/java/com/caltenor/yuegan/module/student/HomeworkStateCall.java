package com.caltenor.yuegan.module.student;

import io.reactive.function.ThrowingSupplier;

/**
 * Supplies the student id held by the given HomeworkRecordState, read at each get.
 */
final class HomeworkStateCall implements ThrowingSupplier<String> {
    private final HomeworkRecordActivity.HomeworkRecordState holder;

    private HomeworkStateCall(HomeworkRecordActivity.HomeworkRecordState holder) {
        this.holder = holder;
    }

    public static ThrowingSupplier<String> create(HomeworkRecordActivity.HomeworkRecordState holder) {
        return new HomeworkStateCall(holder);
    }

    @Override
    public String get() throws Exception {
        return holder.getStudentId();
    }
}
