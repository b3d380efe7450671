/*
 * Defers reading a byte-array extra from an Intent behind a ThrowingSupplier, so
 * ProtoUtils.parseArrayFromIntent can pass the read to SafeRunner with an empty array as the
 * default value.
 */
package com.caltenor.base.support;

import android.content.Intent;

import io.reactive.function.ThrowingSupplier;

final class IntentExtraCallable implements ThrowingSupplier {
    private final Intent intent;
    private final String key;

    private IntentExtraCallable(Intent intent, String key) {
        this.intent = intent;
        this.key = key;
    }

    public static ThrowingSupplier create(Intent intent, String key) {
        return new IntentExtraCallable(intent, key);
    }

    @Override
    public Object get() throws Exception {
        return intent.getByteArrayExtra(key);
    }
}
