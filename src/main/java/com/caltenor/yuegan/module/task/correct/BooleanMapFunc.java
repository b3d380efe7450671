package com.caltenor.yuegan.module.task.correct;

import rx.functions.Func1;

/**
 * Shared stateless instance that maps each Boolean through mapBoolean.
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
        return CorrectEditActivity.CorrectEditFragment.mapBoolean((Boolean) o);
    }
}
