/*
 * Single shared Equalizer that casts both values to String and delegates to
 * CertificateForm.isEqualB; it holds no state, so one instance serves every caller.
 */
package com.caltenor.yuegan.module.exam.auth;

import io.reactive.property.Equalizer;

final class AuthStringEqualsB implements Equalizer{
    private static final AuthStringEqualsB INSTANCE = new AuthStringEqualsB();

    private AuthStringEqualsB() {
    }

    public static Equalizer getInstance(){
        return INSTANCE;
    }

    @Override
    public boolean isEqual(Object o, Object o1) {
        return AuthCertificateActivity.CertificateForm.isEqualB((String) o, (String) o1);
    }
}
