/*
 * Forwards each value this Consumer accepts to the given fragment's onIdChanged, so edited text
 * reaches that one fragment.
 */
package com.caltenor.yuegan.module.exam.auth;

import android.text.Editable;

final class AuthEditableConsumer implements io.reactive.function.Consumer {
    private final AuthActivity.AuthFragment fragment;

    private AuthEditableConsumer(AuthActivity.AuthFragment fragment) {
        this.fragment = fragment;
    }

    public static io.reactive.function.Consumer create(AuthActivity.AuthFragment fragment) {
        return new AuthEditableConsumer(fragment);
    }

    @Override
    public void accept(Object value) {
        // The value must be an Editable; any other type makes this cast throw ClassCastException.
        fragment.onIdChanged((Editable) value);
    }
}
