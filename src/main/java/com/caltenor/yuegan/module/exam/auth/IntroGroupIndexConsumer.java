/*
 * Action1 that captures a fragment and a ViewGroup, and passes each received Integer, with that
 * group, to the fragment's setStepIcon.
 */
package com.caltenor.yuegan.module.exam.auth;

import android.view.ViewGroup;

import rx.functions.Action1;

final class IntroGroupIndexConsumer implements Action1 {
    private final AuthIntroActivity.AuthIntroFragment fragment;
    private final ViewGroup group;

    private IntroGroupIndexConsumer(AuthIntroActivity.AuthIntroFragment fragment, ViewGroup group) {
        this.fragment = fragment;
        this.group = group;
    }

    public static Action1 create(AuthIntroActivity.AuthIntroFragment fragment, ViewGroup group) {
        return new IntroGroupIndexConsumer(fragment, group);
    }

    @Override
    public void call(Object value) {
        // Non-Integer values throw ClassCastException, and the group is the same on every call.
        fragment.setStepIcon(group, (Integer) value);
    }
}
