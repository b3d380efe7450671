/*
 * Click listener bound to one recommend fragment that forwards every click and its view to that
 * fragment's onSubmitClicked.
 */
package com.caltenor.yuegan.module.exam.auth;

import android.view.View;

final class RecommendClickListener implements View.OnClickListener {
    private final AuthRecommendActivity.AuthRecommendFragment fragment;

    /**
     * The constructor is private, so instances come only from create.
     */
    private RecommendClickListener(AuthRecommendActivity.AuthRecommendFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(AuthRecommendActivity.AuthRecommendFragment fragment) {
        return new RecommendClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        fragment.onSubmitClicked(view);
    }
}
