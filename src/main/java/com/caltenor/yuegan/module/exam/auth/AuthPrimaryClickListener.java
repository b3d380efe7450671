/*
 * Click listener that holds one fragment and sends each click, with the clicked view, to that
 * fragment's onNextClick.
 */
package com.caltenor.yuegan.module.exam.auth;

import android.view.View;

final class AuthPrimaryClickListener implements View.OnClickListener {
    private final AuthActivity.AuthFragment fragment;

    /**
     * The constructor is private, so instances come only from create.
     */
    private AuthPrimaryClickListener(AuthActivity.AuthFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(AuthActivity.AuthFragment fragment) {
        return new AuthPrimaryClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        fragment.onNextClick(view);
    }
}
