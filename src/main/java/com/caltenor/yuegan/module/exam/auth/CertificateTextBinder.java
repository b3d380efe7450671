/*
 * Action1 that holds one TextView and passes it with each received String to the static
 * AuthCertificateFragment.bindText.
 */
package com.caltenor.yuegan.module.exam.auth;

import android.widget.TextView;

import rx.functions.Action1;

final class CertificateTextBinder implements Action1 {
    private final TextView view;

    private CertificateTextBinder(TextView view) {
        this.view = view;
    }

    public static Action1 create(TextView view) {
        return new CertificateTextBinder(view);
    }

    @Override
    public void call(Object value) {
        // No fragment instance is needed because bindText is static.
        AuthCertificateActivity.AuthCertificateFragment.bindText(view, (String) value);
    }
}
