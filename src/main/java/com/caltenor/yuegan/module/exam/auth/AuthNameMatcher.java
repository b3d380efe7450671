/*
 * Adapts AuthFieldHolder.matchName to the Equalizer interface through a single shared, stateless
 * instance.
 */
package com.caltenor.yuegan.module.exam.auth;

final class AuthNameMatcher implements io.reactive.property.Equalizer {
    private static final AuthNameMatcher instance = new AuthNameMatcher();

    private AuthNameMatcher() {
    }

    public static io.reactive.property.Equalizer getInstance() {
        return instance;
    }

    @Override
    public boolean isEqual(Object first, Object second) {
        // Non-String arguments fail here with ClassCastException before matchName runs.
        return AuthActivity.AuthFieldHolder.matchName((String) first, (String) second);
    }
}
