/*
 * Parses a byte array by merging it into a newly constructed instance of the given message class,
 * wrapped as a ThrowingSupplier so ProtoUtils.parse can pass the parse to SafeRunner with a
 * default value.
 */
package com.caltenor.base.support;

import com.google.protobuf.nano.MessageNano;

import io.reactive.function.ThrowingSupplier;

final class ParseCallable implements ThrowingSupplier {
    private final Class type;
    private final byte[] bytes;

    private ParseCallable(Class type, byte[] bytes) {
        this.type = type;
        this.bytes = bytes;
    }

    public static ThrowingSupplier create(Class type, byte[] bytes) {
        return new ParseCallable(type, bytes);
    }

    @Override
    public Object get() throws Exception {
        return MessageNano.mergeFrom((MessageNano) type.newInstance(), bytes);
    }
}
