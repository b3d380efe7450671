/*
 * Shared stateless Func1 that casts each input to Boolean and returns it as is.
 */
package com.caltenor.yuegan.module.exam.homework;

import rx.functions.Func1;

final class BooleanFlagMapper implements Func1 {
    private static final BooleanFlagMapper instance = new BooleanFlagMapper();

    private BooleanFlagMapper() {
    }

    public static Func1 instance() {
        return instance;
    }

    @Override
    public Object call(Object object) {
        // A null input comes back as null; any other non-Boolean type throws ClassCastException.
        return (Boolean) object;
    }
}
