package com.caltenor.yuegan.module.exam.auth;

/**
 * Stateless, so one shared instance is reused; both arguments must be Strings, and nulls pass the
 * cast.
 */
final class RecommendMobileMatcher implements io.a.a.a.a_2 {
    private static final RecommendMobileMatcher instance = new RecommendMobileMatcher();

    private RecommendMobileMatcher() {
    }

    public static io.a.a.a.a_2 getInstance() {
        return instance;
    }

    @Override
    public boolean a(Object first, Object second) {
        return AuthRecommendActivity.RecommendForm.matchMobileNumber((String) first, (String) second);
    }
}
