/*
 * Shared identity Func1 that only casts each value to Boolean. It fails with ClassCastException on
 * any other type.
 */
package com.caltenor.yuegan.module.exam.homework;

import rx.functions.Func1;

final class ToggleStateMapper implements Func1 {
    private static final ToggleStateMapper INSTANCE = new ToggleStateMapper();

    private ToggleStateMapper() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override public Object call(Object o) {
        return (Boolean) o;
    }
}
