package com.caltenor.yuegan.module.student;

import io.reactive.function.ThrowingSupplier;

/**
 * Defers HomeworkRecordFragment.getBookId on the captured item until get, so the row click can
 * fall back to a default when reading the book id throws.
 */
final class HomeworkRecordLoadCall implements ThrowingSupplier<Integer> {
    private final HomeworkRecordActivity.HomeworkRecordItem holder;

    private HomeworkRecordLoadCall(HomeworkRecordActivity.HomeworkRecordItem holder) {
        this.holder = holder;
    }

    public static ThrowingSupplier<Integer> create(HomeworkRecordActivity.HomeworkRecordItem holder) {
        return new HomeworkRecordLoadCall(holder);
    }

    @Override
    public Integer get() throws Exception {
        return HomeworkRecordActivity.HomeworkRecordFragment.getBookId(holder);
    }
}
