package com.caltenor.yuegan.module.exam.auth;

/**
 * Stateless shared instance; both arguments must be Strings, and nulls pass the cast.
 */
final class AuthNameMatcher implements io.a.a.a.a_2 {
    private static final AuthNameMatcher instance = new AuthNameMatcher();

    private AuthNameMatcher() {
    }

    public static io.a.a.a.a_2 getInstance() {
        return instance;
    }

    @Override
    public boolean a(Object first, Object second) {
        return AuthActivity.AuthFieldHolder.matchName((String) first, (String) second);
    }
}
