/*
 * Click listener bound to one certificate fragment; every click and its view go to that fragment's
 * onSubmitClicked.
 */
package com.caltenor.yuegan.module.exam.auth;

import android.view.View;

final class CertificateSecondaryClickListener implements View.OnClickListener {
    private final AuthCertificateActivity.AuthCertificateFragment fragment;

    /**
     * The constructor is private, so instances are built only through create.
     */
    private CertificateSecondaryClickListener(AuthCertificateActivity.AuthCertificateFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(AuthCertificateActivity.AuthCertificateFragment fragment) {
        return new CertificateSecondaryClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        fragment.onSubmitClicked(view);
    }
}
