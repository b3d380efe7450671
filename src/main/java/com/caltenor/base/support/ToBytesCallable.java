/*
 * Serializes a nano protobuf message to bytes behind a ThrowingSupplier, so ProtoUtils.serialize
 * can pass the call to SafeRunner with an empty array as the default.
 */
package com.caltenor.base.support;

import com.google.protobuf.nano.MessageNano;

import io.reactive.function.ThrowingSupplier;

final class ToBytesCallable implements ThrowingSupplier {
    private final MessageNano message;

    private ToBytesCallable(MessageNano message) {
        this.message = message;
    }

    public static ThrowingSupplier create(MessageNano message) {
        return new ToBytesCallable(message);
    }

    @Override
    public Object get() throws Exception {
        return MessageNano.toByteArray(message);
    }
}
