/*
 * Action1 that routes errors it receives into the given certificate fragment's onUploadError,
 * holding only that fragment reference.
 */
package com.caltenor.yuegan.module.exam.auth;

import rx.functions.Action1;

final class CertificateErrorConsumer implements Action1 {
    private final AuthCertificateActivity.AuthCertificateFragment fragment;

    private CertificateErrorConsumer(AuthCertificateActivity.AuthCertificateFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(AuthCertificateActivity.AuthCertificateFragment fragment) {
        return new CertificateErrorConsumer(fragment);
    }

    @Override
    public void call(Object value) {
        // The value must be a Throwable; any other type throws ClassCastException.
        fragment.onUploadError((Throwable) value);
    }
}
