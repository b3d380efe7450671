/*
 * Action1 that captures a recommend fragment and a view, and sends each received String, with that
 * fixed view, to the fragment's updateSubmitState.
 */
package com.caltenor.yuegan.module.exam.auth;

import android.view.View;

import rx.functions.Action1;

final class RecommendViewTextBinder implements Action1 {
    private final AuthRecommendActivity.AuthRecommendFragment fragment;
    private final View view;

    private RecommendViewTextBinder(AuthRecommendActivity.AuthRecommendFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    public static Action1 create(AuthRecommendActivity.AuthRecommendFragment fragment, View view) {
        return new RecommendViewTextBinder(fragment, view);
    }

    @Override
    public void call(Object value) {
        // A non-String value throws ClassCastException, and the same view is passed on every call.
        fragment.updateSubmitState(view, (String) value);
    }
}
