/*
 * Deferred supplier that reads the student id from the captured HomeworkRecordState only when get
 * runs, so the value reflects that state at call time, not at creation.
 */
package com.caltenor.yuegan.module.student;

import io.reactive.function.ThrowingSupplier;

final class HomeworkStateCall implements ThrowingSupplier<Integer> {
    private final HomeworkRecordActivity.HomeworkRecordState holder;

    private HomeworkStateCall(HomeworkRecordActivity.HomeworkRecordState holder) {
        this.holder = holder;
    }

    public static ThrowingSupplier<Integer> create(HomeworkRecordActivity.HomeworkRecordState holder) {
        return new HomeworkStateCall(holder);
    }

    @Override
    public Integer get() throws Exception {
        return holder.getStudentId();
    }
}
