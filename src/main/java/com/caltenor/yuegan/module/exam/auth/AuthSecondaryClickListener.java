/*
 * Click listener bound to one fragment that forwards each click and its view to onCardSampleClick
 * on that fragment.
 */
package com.caltenor.yuegan.module.exam.auth;

import android.view.View;

final class AuthSecondaryClickListener implements View.OnClickListener {
    private final AuthActivity.AuthFragment fragment;

    /**
     * The constructor is private, so create is the only way to build one.
     */
    private AuthSecondaryClickListener(AuthActivity.AuthFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(AuthActivity.AuthFragment fragment) {
        return new AuthSecondaryClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        fragment.onCardSampleClick(view);
    }
}
