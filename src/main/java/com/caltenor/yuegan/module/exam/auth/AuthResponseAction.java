/*
 * Routes a successful authentication response to the certificate fragment: call casts its argument
 * to Tteacher.recommendAuthenticateResp and hands it to onAuthSuccess, so it fits only streams
 * that emit that type.
 */
package com.caltenor.yuegan.module.exam.auth;

import com.caltenor.proto.Tteacher;

import rx.functions.Action1;

final class AuthResponseAction implements Action1 {
    private final AuthCertificateActivity.AuthCertificateFragment fragment;

    private AuthResponseAction(AuthCertificateActivity.AuthCertificateFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(AuthCertificateActivity.AuthCertificateFragment fragment){
        return new AuthResponseAction(fragment);
    }

    @Override
    public void call(Object o) {
        fragment.onAuthSuccess((Tteacher.recommendAuthenticateResp)o);
    }
}
