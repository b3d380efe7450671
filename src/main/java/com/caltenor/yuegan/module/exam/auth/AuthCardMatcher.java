package com.caltenor.yuegan.module.exam.auth;

/**
 * Stateless shared instance; both arguments must be Strings, and nulls pass the cast.
 */
final class AuthCardMatcher implements io.a.a.a.a_2 {
    private static final AuthCardMatcher instance = new AuthCardMatcher();

    private AuthCardMatcher() {
    }

    public static io.a.a.a.a_2 getInstance() {
        return instance;
    }

    @Override
    public boolean a(Object first, Object second) {
        return AuthActivity.AuthFieldHolder.matchCard((String) first, (String) second);
    }
}
