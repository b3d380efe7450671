/*
 * Wraps one Ttask.TaskRecord so its title can be read on demand: get returns what
 * HomeworkRecordActivity.HomeworkRecordItem.getTitle gives for the record.
 */
package com.caltenor.yuegan.module.student;

import com.caltenor.proto.Ttask;

import io.reactive.function.ThrowingSupplier;

final class TaskRecordSupplier implements ThrowingSupplier {
    private final Ttask.TaskRecord record;

    private TaskRecordSupplier(Ttask.TaskRecord record) {
        this.record = record;
    }

    public static ThrowingSupplier wrap(Ttask.TaskRecord record) {
        return new TaskRecordSupplier(record);
    }

    @Override
    public Object get() throws Exception {
        return HomeworkRecordActivity.HomeworkRecordItem.getTitle(record);
    }
}
