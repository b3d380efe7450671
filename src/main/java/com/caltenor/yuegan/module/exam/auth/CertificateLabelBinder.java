/*
 * Action1 that holds one TextView and passes it with each received String to the static
 * AuthCertificateFragment.bindLabel.
 */
package com.caltenor.yuegan.module.exam.auth;

import android.widget.TextView;

import rx.functions.Action1;

final class CertificateLabelBinder implements Action1 {
    private final TextView view;

    private CertificateLabelBinder(TextView view) {
        this.view = view;
    }

    public static Action1 create(TextView view) {
        return new CertificateLabelBinder(view);
    }

    @Override
    public void call(Object value) {
        // No fragment instance is needed because bindLabel is static.
        AuthCertificateActivity.AuthCertificateFragment.bindLabel(view, (String) value);
    }
}
