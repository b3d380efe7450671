package com.caltenor.yuegan.module.task.correct;

import rx.functions.Func1;

/**
 * Shared stateless instance that passes each Boolean through unchanged (a filter on the value).
 */
final class BooleanMapFunc implements Func1 {
    private static final BooleanMapFunc INSTANCE = new BooleanMapFunc();

    private BooleanMapFunc() {
    }

    public static Func1 instance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o) {
        return (Boolean) o;
    }
}
