package com.caltenor.yuegan.module.student;

import com.caltenor.proto.Ttask;

import rx.functions.Func1;

/**
 * Stateless mapper from one Ttask.TaskRecord to a HomeworkRecordItem through
 * HomeworkRecordState.toItem. Unlike TaskRecordCall, it cannot throw checked exceptions.
 */
final class TaskRecordMapper implements Func1<Ttask.TaskRecord, HomeworkRecordActivity.HomeworkRecordItem> {
    private static final TaskRecordMapper INSTANCE = new TaskRecordMapper();

    private TaskRecordMapper() {
    }

    public static Func1<Ttask.TaskRecord, HomeworkRecordActivity.HomeworkRecordItem> getInstance() {
        return INSTANCE;
    }

    @Override
    public HomeworkRecordActivity.HomeworkRecordItem call(Ttask.TaskRecord taskRecord) {
        return HomeworkRecordActivity.HomeworkRecordState.toItem(taskRecord);
    }
}
