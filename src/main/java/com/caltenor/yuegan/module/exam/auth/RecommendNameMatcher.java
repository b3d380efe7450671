package com.caltenor.yuegan.module.exam.auth;

/**
 * Stateless shared instance; both arguments must be Strings, and nulls pass the cast unchanged.
 */
final class RecommendNameMatcher implements io.a.a.a.a_2 {
    private static final RecommendNameMatcher instance = new RecommendNameMatcher();

    private RecommendNameMatcher() {
    }

    public static io.a.a.a.a_2 getInstance() {
        return instance;
    }

    @Override
    public boolean a(Object first, Object second) {
        return AuthRecommendActivity.RecommendForm.matchName((String) first, (String) second);
    }
}
