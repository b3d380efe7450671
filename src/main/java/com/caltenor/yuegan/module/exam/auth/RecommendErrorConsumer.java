/*
 * Action1 that hands each error it receives to the given recommend fragment's onAuthError.
 */
package com.caltenor.yuegan.module.exam.auth;

import rx.functions.Action1;

final class RecommendErrorConsumer implements Action1 {
    private final AuthRecommendActivity.AuthRecommendFragment fragment;

    private RecommendErrorConsumer(AuthRecommendActivity.AuthRecommendFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(AuthRecommendActivity.AuthRecommendFragment fragment) {
        return new RecommendErrorConsumer(fragment);
    }

    @Override
    public void call(Object value) {
        // The value must be a Throwable; any other type throws ClassCastException here.
        fragment.onAuthError((Throwable) value);
    }
}
