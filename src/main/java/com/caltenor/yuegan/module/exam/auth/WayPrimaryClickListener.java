/*
 * Click listener bound to one way fragment that forwards every click and its view to that
 * fragment's onCertificateClicked.
 */
package com.caltenor.yuegan.module.exam.auth;

import android.view.View;

final class WayPrimaryClickListener implements View.OnClickListener {
    private final AuthWayActivity.AuthWayFragment fragment;

    /**
     * The constructor is private, so instances come only from create.
     */
    private WayPrimaryClickListener(AuthWayActivity.AuthWayFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(AuthWayActivity.AuthWayFragment fragment) {
        return new WayPrimaryClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        fragment.onCertificateClicked(view);
    }
}
