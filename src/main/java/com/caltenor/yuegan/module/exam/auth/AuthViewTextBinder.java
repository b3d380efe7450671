/*
 * Action1 that captures a fragment and a view, and hands each received String, with that fixed
 * view, to the fragment's updateNextButton.
 */
package com.caltenor.yuegan.module.exam.auth;

import android.view.View;

import rx.functions.Action1;

final class AuthViewTextBinder implements Action1 {
    private final AuthActivity.AuthFragment fragment;
    private final View view;

    private AuthViewTextBinder(AuthActivity.AuthFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    public static Action1 create(AuthActivity.AuthFragment fragment, View view) {
        return new AuthViewTextBinder(fragment, view);
    }

    @Override
    public void call(Object value) {
        // The same captured view is passed on every call.
        fragment.updateNextButton(view, (String) value);
    }
}
