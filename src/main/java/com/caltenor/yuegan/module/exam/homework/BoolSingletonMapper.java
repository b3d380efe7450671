/*
 * Stateless Func1 that casts each input to Boolean and returns it unchanged, so one shared
 * instance serves every caller.
 */
package com.caltenor.yuegan.module.exam.homework;

import rx.functions.Func1;

final class BoolSingletonMapper implements Func1 {
    private static final BoolSingletonMapper instance = new BoolSingletonMapper();

    private BoolSingletonMapper() {
    }

    public static Func1 instance() {
        return instance;
    }

    @Override
    public Object call(Object object) {
        // Null passes through; any non-Boolean input throws ClassCastException.
        return (Boolean) object;
    }
}
