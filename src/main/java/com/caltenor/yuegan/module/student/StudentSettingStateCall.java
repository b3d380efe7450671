/*
 * Deferred supplier that returns the student name from the captured StudentSettingState.
 * getStudentName runs again on each get, so later changes in that state show up.
 */
package com.caltenor.yuegan.module.student;

import io.reactive.function.ThrowingSupplier;

final class StudentSettingStateCall implements ThrowingSupplier<String> {
    private final StudentSettingActivity.StudentSettingFragment.StudentSettingState fragment;

    private StudentSettingStateCall(StudentSettingActivity.StudentSettingFragment.StudentSettingState fragment) {
        this.fragment = fragment;
    }

    public static ThrowingSupplier<String> create(StudentSettingActivity.StudentSettingFragment.StudentSettingState fragment) {
        return new StudentSettingStateCall(fragment);
    }

    @Override
    public String get() throws Exception {
        // Exceptions from getStudentName are not caught and pass out of get.
        return fragment.getStudentName();
    }
}
