package com.caltenor.yuegan.module.student;

import com.caltenor.proto.Ttask;

import io.reactive.function.ThrowingSupplier;

/**
 * Defers turning one Ttask.TaskRecord into a HomeworkRecordItem until get. Each get runs create
 * again.
 */
final class TaskRecordCall implements ThrowingSupplier<HomeworkRecordActivity.HomeworkRecordItem> {
    private final Ttask.TaskRecord record;

    private TaskRecordCall(Ttask.TaskRecord record) {
        this.record = record;
    }

    public static ThrowingSupplier<HomeworkRecordActivity.HomeworkRecordItem> create(Ttask.TaskRecord record) {
        return new TaskRecordCall(record);
    }

    @Override
    public HomeworkRecordActivity.HomeworkRecordItem get() throws Exception {
        // Exceptions from create propagate to whoever calls get.
        return HomeworkRecordActivity.HomeworkRecordItem.create(record);
    }
}
