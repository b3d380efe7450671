/*
 * Consumer bound to one recommend fragment that forwards each Editable it accepts to the
 * fragment's onTeacherNumberChanged.
 */
package com.caltenor.yuegan.module.exam.auth;

import android.text.Editable;

final class RecommendTeacherNumberConsumer implements io.reactive.function.Consumer {
    private final AuthRecommendActivity.AuthRecommendFragment fragment;

    private RecommendTeacherNumberConsumer(AuthRecommendActivity.AuthRecommendFragment fragment) {
        this.fragment = fragment;
    }

    public static io.reactive.function.Consumer create(AuthRecommendActivity.AuthRecommendFragment fragment) {
        return new RecommendTeacherNumberConsumer(fragment);
    }

    @Override
    public void accept(Object value) {
        // Other value types make this cast throw ClassCastException, and the fragment is fixed
        // when create is called.
        fragment.onTeacherNumberChanged((Editable) value);
    }
}
