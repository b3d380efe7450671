package com.caltenor.yuegan.module.exam.auth;

import android.text.Editable;

final class RecommendMobileConsumer implements io.a.b.a.a.b_2 {
    private final AuthRecommendActivity.AuthRecommendFragment fragment;

    private RecommendMobileConsumer(AuthRecommendActivity.AuthRecommendFragment fragment) {
        this.fragment = fragment;
    }

    public static io.a.b.a.a.b_2 create(AuthRecommendActivity.AuthRecommendFragment fragment) {
        return new RecommendMobileConsumer(fragment);
    }

    @Override
    public void a(Object value) {
        // Each value must be an Editable, or the cast throws; the fragment receives the same
        // object, not a String copy.
        fragment.onMobileChanged((Editable) value);
    }
}
