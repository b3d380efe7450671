/*
 * Single shared Equalizer that casts both values to String and delegates to
 * CertificateForm.isEqualD; it holds no state, so one instance serves every caller.
 */
package com.caltenor.yuegan.module.exam.auth;

import io.reactive.property.Equalizer;

final class AuthStringEqualsD implements Equalizer{
    private static final AuthStringEqualsD INSTANCE = new AuthStringEqualsD();

    private AuthStringEqualsD() {
    }

    public static Equalizer getInstance(){
        return INSTANCE;
    }

    @Override
    public boolean isEqual(Object o, Object o1) {
        return AuthCertificateActivity.CertificateForm.isEqualD((String)o,(String)o1);
    }
}
