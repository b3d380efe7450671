/*
 * Supplies a new instance of a message class through its no-argument constructor; ProtoUtils.parse
 * uses it to build the default passed alongside parsing.
 */
package com.caltenor.base.support;

import com.google.protobuf.nano.MessageNano;

import io.reactive.function.ThrowingSupplier;

final class NewInstanceCallable implements ThrowingSupplier {
    private final Class type;

    private NewInstanceCallable(Class type) {
        this.type = type;
    }

    public static ThrowingSupplier create(Class type) {
        return new NewInstanceCallable(type);
    }

    @Override
    public Object get() throws Exception {
        // A class that is not a MessageNano fails here with a cast error.
        return (MessageNano) type.newInstance();
    }
}
