/*
 * Action1 that passes each String it receives to the given fragment's setQualificationPhoto, one
 * adapter per fragment.
 */
package com.caltenor.yuegan.module.exam.auth;

import rx.functions.Action1;

final class CertificateTextConsumer implements Action1 {
    private final AuthCertificateActivity.AuthCertificateFragment fragment;

    private CertificateTextConsumer(AuthCertificateActivity.AuthCertificateFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(AuthCertificateActivity.AuthCertificateFragment fragment) {
        return new CertificateTextConsumer(fragment);
    }

    @Override
    public void call(Object value) {
        // Non-String values throw ClassCastException, and a null value reaches
        // setQualificationPhoto as null.
        fragment.setQualificationPhoto((String) value);
    }
}
