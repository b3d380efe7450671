/*
 * Action1 that captures a fragment and a LinearLayout, and passes each Teacher it receives, with
 * that layout, to the fragment's addTeacherCell, one call per item.
 */
package com.caltenor.yuegan.module.exam.auth;

import android.widget.LinearLayout;

import rx.functions.Action1;

final class IntroLayoutConsumer implements Action1 {
    private final AuthIntroActivity.AuthIntroFragment fragment;
    private final LinearLayout layout;

    private IntroLayoutConsumer(AuthIntroActivity.AuthIntroFragment fragment, LinearLayout layout) {
        this.fragment = fragment;
        this.layout = layout;
    }

    public static Action1 create(AuthIntroActivity.AuthIntroFragment fragment, LinearLayout layout) {
        return new IntroLayoutConsumer(fragment, layout);
    }

    @Override
    public void call(Object value) {
        // Values must be AuthIntroFragment.Teacher objects, or the cast throws ClassCastException.
        fragment.addTeacherCell(layout, (AuthIntroActivity.AuthIntroFragment.Teacher) value);
    }
}
