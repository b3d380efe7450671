package com.caltenor.yuegan.module.exam.auth;

/**
 * Stateless shared instance; both arguments must be Strings, and nulls pass the cast unchanged.
 */
final class RecommendNumberMatcher implements io.a.a.a.a_2 {
    private static final RecommendNumberMatcher instance = new RecommendNumberMatcher();

    private RecommendNumberMatcher() {
    }

    public static io.a.a.a.a_2 getInstance() {
        return instance;
    }

    @Override
    public boolean a(Object first, Object second) {
        return AuthRecommendActivity.RecommendForm.matchNumber((String) first, (String) second);
    }
}
