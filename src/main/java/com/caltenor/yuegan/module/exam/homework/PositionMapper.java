/*
 * Shared Func1 that turns each Integer into its decimal string, for example 7 to "7". A null input
 * becomes "null" through String.valueOf(Object).
 */
package com.caltenor.yuegan.module.exam.homework;

import rx.functions.Func1;

final class PositionMapper implements Func1 {
    private static final PositionMapper INSTANCE = new PositionMapper();

    private PositionMapper() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override public Object call(Object o) {
        return String.valueOf((Integer) o);
    }
}
