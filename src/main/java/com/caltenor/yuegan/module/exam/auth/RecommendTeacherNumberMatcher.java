/*
 * Adapts RecommendForm.matchTeacherNumber to the Equalizer interface through a single shared,
 * stateless instance.
 */
package com.caltenor.yuegan.module.exam.auth;

final class RecommendTeacherNumberMatcher implements io.reactive.property.Equalizer {
    private static final RecommendTeacherNumberMatcher instance = new RecommendTeacherNumberMatcher();

    private RecommendTeacherNumberMatcher() {
    }

    public static io.reactive.property.Equalizer getInstance() {
        return instance;
    }

    @Override
    public boolean isEqual(Object first, Object second) {
        // Non-String arguments fail here with ClassCastException before matchTeacherNumber runs.
        return AuthRecommendActivity.RecommendForm.matchTeacherNumber((String) first, (String) second);
    }
}
