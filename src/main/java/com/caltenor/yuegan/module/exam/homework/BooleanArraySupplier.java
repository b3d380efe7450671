package com.caltenor.yuegan.module.exam.homework;

import rx.functions.Func0;

/**
 * Keeps a reference to the array, so the handler sees its contents as they are when call() runs.
 */
final class BooleanArraySupplier implements Func0 {
    private final Boolean[] values;

    private BooleanArraySupplier(Boolean[] values) {
        this.values = values;
    }

    public static Func0 create(Boolean[] values) {
        return new BooleanArraySupplier(values);
    }

    @Override
    public Object call() {
        return NewHomeworkActivity.NewHomeworkFragment.access$1900(this.values);
    }
}
