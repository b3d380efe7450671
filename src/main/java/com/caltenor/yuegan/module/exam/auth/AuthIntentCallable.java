/*
 * Defers reading the certificate form from a captured Intent: each get() call runs
 * CertificateForm.readForm on it again, and any exception thrown passes straight to the caller.
 */
package com.caltenor.yuegan.module.exam.auth;

import android.content.Intent;

import io.reactive.function.ThrowingSupplier;

final class AuthIntentCallable implements ThrowingSupplier{
    private final Intent intent;

    private AuthIntentCallable(Intent intent) {
        this.intent = intent;
    }

    public static ThrowingSupplier create(Intent intent){
        return new AuthIntentCallable(intent);
    }

    @Override
    public Object get() throws Exception {
        return AuthCertificateActivity.CertificateForm.readForm(intent);
    }
}
