/*
 * Action1 bound to one recommend fragment that passes each received recommendAuthenticateResp
 * message to the fragment's onAuthSuccess, one adapter per fragment.
 */
package com.caltenor.yuegan.module.exam.auth;

import com.caltenor.proto.Tteacher;

import rx.functions.Action1;

final class RecommendResponseConsumer implements Action1 {
    private final AuthRecommendActivity.AuthRecommendFragment fragment;

    private RecommendResponseConsumer(AuthRecommendActivity.AuthRecommendFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(AuthRecommendActivity.AuthRecommendFragment fragment) {
        return new RecommendResponseConsumer(fragment);
    }

    @Override
    public void call(Object value) {
        // The value must be a Tteacher.recommendAuthenticateResp; other types throw
        // ClassCastException.
        fragment.onAuthSuccess((Tteacher.recommendAuthenticateResp) value);
    }
}
