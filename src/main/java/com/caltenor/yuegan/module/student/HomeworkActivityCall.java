package com.caltenor.yuegan.module.student;

import android.app.Activity;

import com.caltenor.proto.Data;

import io.reactive.function.ThrowingSupplier;

/**
 * Reads the students from the Activity's intent only when get runs, on whichever thread calls
 * get.
 */
final class HomeworkActivityCall implements ThrowingSupplier<Data.myStudents> {
    private final Activity activity;

    private HomeworkActivityCall(Activity activity) {
        this.activity = activity;
    }

    public static ThrowingSupplier<Data.myStudents> create(Activity activity) {
        return new HomeworkActivityCall(activity);
    }

    @Override
    public Data.myStudents get() throws Exception {
        // Exceptions from readStudents propagate out of get.
        return HomeworkRecordActivity.HomeworkRecordState.readStudents(activity);
    }
}
