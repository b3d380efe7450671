/*
 * Passes a stream error, cast to Throwable, to the fragment's onLoadError. Each instance is tied
 * to the fragment given to create and does nothing else with the error.
 */
package com.caltenor.yuegan.module.exam.homework;

import rx.functions.Action1;

final class StudentLoadErrorAction implements Action1 {
    private final ChooseStudentActivity.ChooseStudentFragment fragment;

    private StudentLoadErrorAction(ChooseStudentActivity.ChooseStudentFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(ChooseStudentActivity.ChooseStudentFragment fragment) {
        return new StudentLoadErrorAction(fragment);
    }

    @Override
    public void call(Object o) {
        fragment.onLoadError((Throwable) o);
    }
}
