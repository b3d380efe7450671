/*
 * Action1 that holds one View and passes it with each received String to the static
 * AuthCertificateFragment.setViewText.
 */
package com.caltenor.yuegan.module.exam.auth;

import android.view.View;

import rx.functions.Action1;

final class CertificateViewTextBinder implements Action1 {
    private final View view;

    private CertificateViewTextBinder(View view) {
        this.view = view;
    }

    public static Action1 create(View view) {
        return new CertificateViewTextBinder(view);
    }

    @Override
    public void call(Object value) {
        // The same captured view is used on every call.
        AuthCertificateActivity.AuthCertificateFragment.setViewText(view, (String) value);
    }
}
