/*
 * Action1 that holds one ImageView and passes it with each received String to the static
 * AuthCertificateFragment.bindImage.
 */
package com.caltenor.yuegan.module.exam.auth;

import android.widget.ImageView;

import rx.functions.Action1;

final class CertificateImageBinder implements Action1 {
    private final ImageView view;

    private CertificateImageBinder(ImageView view) {
        this.view = view;
    }

    public static Action1 create(ImageView view) {
        return new CertificateImageBinder(view);
    }

    @Override
    public void call(Object value) {
        // No fragment instance is needed because bindImage is static.
        AuthCertificateActivity.AuthCertificateFragment.bindImage(view, (String) value);
    }
}
