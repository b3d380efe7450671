/*
 * Adapts an RxJava error callback to the certificate fragment.
 */
package com.caltenor.yuegan.module.exam.auth;

import rx.functions.Action1;

final class AuthErrorAction implements Action1{
    private final AuthCertificateActivity.AuthCertificateFragment fragment;

    private AuthErrorAction(AuthCertificateActivity.AuthCertificateFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(AuthCertificateActivity.AuthCertificateFragment fragment){
        return new AuthErrorAction(fragment);
    }

    @Override
    public void call(Object o) {
        // Casts the argument to Throwable and passes it to onSubmitError, so any other object type
        // here would throw ClassCastException.
        fragment.onSubmitError((Throwable)o);
    }
}
