/*
 * Adapts AuthFieldHolder.matchCard to the Equalizer interface through a single shared, stateless
 * instance.
 */
package com.caltenor.yuegan.module.exam.auth;

final class AuthCardMatcher implements io.reactive.property.Equalizer {
    private static final AuthCardMatcher instance = new AuthCardMatcher();

    private AuthCardMatcher() {
    }

    public static io.reactive.property.Equalizer getInstance() {
        return instance;
    }

    @Override
    public boolean isEqual(Object first, Object second) {
        // Non-String arguments fail here with ClassCastException before matchCard runs.
        return AuthActivity.AuthFieldHolder.matchCard((String) first, (String) second);
    }
}
