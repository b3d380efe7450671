package com.caltenor.yuegan.module.student;

import android.app.Activity;

import com.caltenor.proto.Data;

import io.reactive.function.ThrowingSupplier;

/**
 * Deferred supplier: the student is read from the Activity's intent only when get is called, not
 * at creation.
 */
final class StudentSettingLoadCall implements ThrowingSupplier<Data.myStudents> {
    private final Activity activity;

    private StudentSettingLoadCall(Activity activity) {
        this.activity = activity;
    }

    public static ThrowingSupplier<Data.myStudents> create(Activity activity) {
        return new StudentSettingLoadCall(activity);
    }

    @Override
    public Data.myStudents get() throws Exception {
        // Any exception from StudentSettingState.loadStudent leaves get unchanged, as the throws
        // clause allows.
        return StudentSettingActivity.StudentSettingFragment.StudentSettingState.loadStudent(activity);
    }
}
