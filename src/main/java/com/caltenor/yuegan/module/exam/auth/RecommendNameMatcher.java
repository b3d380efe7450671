/*
 * Adapts RecommendForm.matchName to the Equalizer interface through a single shared, stateless
 * instance.
 */
package com.caltenor.yuegan.module.exam.auth;

final class RecommendNameMatcher implements io.reactive.property.Equalizer {
    private static final RecommendNameMatcher instance = new RecommendNameMatcher();

    private RecommendNameMatcher() {
    }

    public static io.reactive.property.Equalizer getInstance() {
        return instance;
    }

    @Override
    public boolean isEqual(Object first, Object second) {
        // Non-String arguments fail here with ClassCastException before matchName runs.
        return AuthRecommendActivity.RecommendForm.matchName((String) first, (String) second);
    }
}
