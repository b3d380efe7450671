/*
 * Routes errors delivered to this Action1 into the given fragment's onUploadError, one adapter per
 * fragment.
 */
package com.caltenor.yuegan.module.exam.auth;

import rx.functions.Action1;

final class AuthErrorConsumer implements Action1 {
    private final AuthActivity.AuthFragment fragment;

    private AuthErrorConsumer(AuthActivity.AuthFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(AuthActivity.AuthFragment fragment) {
        return new AuthErrorConsumer(fragment);
    }

    @Override
    public void call(Object value) {
        // A value that is not a Throwable makes this cast throw ClassCastException.
        fragment.onUploadError((Throwable) value);
    }
}
