/*
 * Shared, stateless Action1 that passes each received Throwable to the static
 * AuthFragment.logError, with no fragment instance involved.
 */
package com.caltenor.yuegan.module.exam.auth;

import rx.functions.Action1;

final class AuthErrorSink implements Action1 {
    private static final AuthErrorSink instance = new AuthErrorSink();

    private AuthErrorSink() {
    }

    public static Action1 getInstance() {
        return instance;
    }

    @Override
    public void call(Object value) {
        AuthActivity.AuthFragment.logError((Throwable) value);
    }
}
