/*
 * Action1 that stores each received String on the given fragment through setCardUrl.
 */
package com.caltenor.yuegan.module.exam.auth;

import rx.functions.Action1;

final class AuthTextConsumer implements Action1 {
    private final AuthActivity.AuthFragment fragment;

    private AuthTextConsumer(AuthActivity.AuthFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(AuthActivity.AuthFragment fragment) {
        return new AuthTextConsumer(fragment);
    }

    @Override
    public void call(Object value) {
        // A value that is not a String throws ClassCastException here, while null passes through
        // the cast.
        fragment.setCardUrl((String) value);
    }
}
