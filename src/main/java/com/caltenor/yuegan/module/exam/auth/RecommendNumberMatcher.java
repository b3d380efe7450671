/*
 * Adapts RecommendForm.matchNumber to the Equalizer interface through a single shared, stateless
 * instance.
 */
package com.caltenor.yuegan.module.exam.auth;

final class RecommendNumberMatcher implements io.reactive.property.Equalizer {
    private static final RecommendNumberMatcher instance = new RecommendNumberMatcher();

    private RecommendNumberMatcher() {
    }

    public static io.reactive.property.Equalizer getInstance() {
        return instance;
    }

    @Override
    public boolean isEqual(Object first, Object second) {
        // Non-String arguments fail here with ClassCastException before matchNumber runs.
        return AuthRecommendActivity.RecommendForm.matchNumber((String) first, (String) second);
    }
}
