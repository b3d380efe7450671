package com.caltenor.yuegan.module.student;

import android.app.Activity;

import io.reactive.function.ThrowingSupplier;

/**
 * Deferred supplier: the StudentSettingState is built from the Activity only when get is called,
 * not at creation.
 */
final class StudentSettingLoadCall implements ThrowingSupplier<StudentSettingActivity.StudentSettingFragment.StudentSettingState> {
    private final Activity activity;

    private StudentSettingLoadCall(Activity activity) {
        this.activity = activity;
    }

    public static ThrowingSupplier<StudentSettingActivity.StudentSettingFragment.StudentSettingState> create(Activity activity) {
        return new StudentSettingLoadCall(activity);
    }

    @Override
    public StudentSettingActivity.StudentSettingFragment.StudentSettingState get() throws Exception {
        // Any exception from StudentSettingState.load leaves get unchanged, as the throws clause
        // allows.
        return StudentSettingActivity.StudentSettingFragment.StudentSettingState.load(activity);
    }
}
