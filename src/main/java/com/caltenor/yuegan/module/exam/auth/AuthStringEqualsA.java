/*
 * Single shared Equalizer that casts both values to String and delegates to
 * CertificateForm.isEqualA; it holds no state, so one instance serves every caller.
 */
package com.caltenor.yuegan.module.exam.auth;

import io.reactive.property.Equalizer;

final class AuthStringEqualsA implements Equalizer{
    private static final AuthStringEqualsA INSTANCE = new AuthStringEqualsA();

    private AuthStringEqualsA() {
    }

    public static Equalizer getInstance(){
        return INSTANCE;
    }

    @Override
    public boolean isEqual(Object o, Object o1) {
        return AuthCertificateActivity.CertificateForm.isEqualA((String)o,(String)o1);
    }
}
