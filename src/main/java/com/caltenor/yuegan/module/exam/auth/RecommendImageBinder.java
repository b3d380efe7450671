/*
 * Action1 that holds one ImageView and passes it with each received String to the static
 * AuthRecommendFragment.bindImage.
 */
package com.caltenor.yuegan.module.exam.auth;

import android.widget.ImageView;

import rx.functions.Action1;

final class RecommendImageBinder implements Action1 {
    private final ImageView view;

    private RecommendImageBinder(ImageView view) {
        this.view = view;
    }

    public static Action1 create(ImageView view) {
        return new RecommendImageBinder(view);
    }

    @Override
    public void call(Object value) {
        // No fragment instance is needed because bindImage is static.
        AuthRecommendActivity.AuthRecommendFragment.bindImage(view, (String) value);
    }
}
