package com.caltenor.yuegan.module.student;

import android.app.Activity;

import io.reactive.function.ThrowingSupplier;

/**
 * Builds a HomeworkRecordState from the Activity only when get runs. So init happens on whichever
 * thread calls get.
 */
final class HomeworkActivityCall implements ThrowingSupplier<HomeworkRecordActivity.HomeworkRecordState> {
    private final Activity activity;

    private HomeworkActivityCall(Activity activity) {
        this.activity = activity;
    }

    public static ThrowingSupplier<HomeworkRecordActivity.HomeworkRecordState> create(Activity activity) {
        return new HomeworkActivityCall(activity);
    }

    @Override
    public HomeworkRecordActivity.HomeworkRecordState get() throws Exception {
        // Exceptions from init propagate out of get.
        HomeworkRecordActivity.HomeworkRecordState state = HomeworkRecordActivity.HomeworkRecordState.init(activity);
        return state;
    }
}
