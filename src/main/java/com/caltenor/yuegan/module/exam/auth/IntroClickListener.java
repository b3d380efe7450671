/*
 * Shared, stateless click listener that forwards every click and its view to the static
 * AuthIntroFragment.onIntroClick; getInstance returns the single instance.
 */
package com.caltenor.yuegan.module.exam.auth;

import android.view.View;

final class IntroClickListener implements View.OnClickListener {
    private static final IntroClickListener instance = new IntroClickListener();

    private IntroClickListener() {
    }

    public static View.OnClickListener getInstance() {
        return instance;
    }

    @Override
    public void onClick(View view) {
        AuthIntroActivity.AuthIntroFragment.onIntroClick(view);
    }
}
