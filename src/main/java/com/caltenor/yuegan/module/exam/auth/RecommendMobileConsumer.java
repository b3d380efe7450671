/*
 * Consumer bound to one recommend fragment that passes each Editable it accepts to that fragment's
 * onMobileChanged.
 */
package com.caltenor.yuegan.module.exam.auth;

import android.text.Editable;

final class RecommendMobileConsumer implements io.reactive.function.Consumer {
    private final AuthRecommendActivity.AuthRecommendFragment fragment;

    private RecommendMobileConsumer(AuthRecommendActivity.AuthRecommendFragment fragment) {
        this.fragment = fragment;
    }

    public static io.reactive.function.Consumer create(AuthRecommendActivity.AuthRecommendFragment fragment) {
        return new RecommendMobileConsumer(fragment);
    }

    @Override
    public void accept(Object value) {
        // A value that is not an Editable throws ClassCastException here.
        fragment.onMobileChanged((Editable) value);
    }
}
