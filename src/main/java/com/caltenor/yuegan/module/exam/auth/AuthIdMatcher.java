/*
 * Adapts AuthFieldHolder.matchId to the Equalizer interface through a single shared, stateless
 * instance.
 */
package com.caltenor.yuegan.module.exam.auth;

final class AuthIdMatcher implements io.reactive.property.Equalizer {
    private static final AuthIdMatcher instance = new AuthIdMatcher();

    private AuthIdMatcher() {
    }

    public static io.reactive.property.Equalizer getInstance() {
        return instance;
    }

    @Override
    public boolean isEqual(Object first, Object second) {
        // Non-String arguments fail here with ClassCastException before matchId runs.
        return AuthActivity.AuthFieldHolder.matchId((String) first, (String) second);
    }
}
