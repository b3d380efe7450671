/*
 * Deferred supplier that returns the avatar URL from the captured StudentSettingState, read only
 * when get runs.
 */
package com.caltenor.yuegan.module.student;

import io.reactive.function.ThrowingSupplier;

final class StudentSettingBindingCall implements ThrowingSupplier<String> {
    /**
     * Despite its name, the field holds the StudentSettingState, and getAvatarUrl is called on it
     * again on each get.
     */
    private final StudentSettingActivity.StudentSettingFragment.StudentSettingState fragment;

    private StudentSettingBindingCall(StudentSettingActivity.StudentSettingFragment.StudentSettingState fragment) {
        this.fragment = fragment;
    }

    public static ThrowingSupplier<String> create(StudentSettingActivity.StudentSettingFragment.StudentSettingState fragment) {
        return new StudentSettingBindingCall(fragment);
    }

    @Override
    public String get() throws Exception {
        return fragment.getAvatarUrl();
    }
}
