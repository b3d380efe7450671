package com.caltenor.yuegan.module.student;

import com.caltenor.proto.Ttask;

import io.reactive.function.ThrowingSupplier;

/**
 * Defers formatting the create time of one Ttask.TaskRecord until get. Each get formats it
 * again.
 */
final class TaskRecordCall implements ThrowingSupplier<CharSequence> {
    private final Ttask.TaskRecord record;

    private TaskRecordCall(Ttask.TaskRecord record) {
        this.record = record;
    }

    public static ThrowingSupplier<CharSequence> create(Ttask.TaskRecord record) {
        return new TaskRecordCall(record);
    }

    @Override
    public CharSequence get() throws Exception {
        // Exceptions from formatCreateTime propagate to whoever calls get.
        return HomeworkRecordActivity.HomeworkRecordItem.formatCreateTime(record);
    }
}
