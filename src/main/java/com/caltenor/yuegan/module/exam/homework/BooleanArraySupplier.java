/*
 * Reports on demand whether any entry of a Boolean array is true, reading the array each time call
 * runs.
 */
package com.caltenor.yuegan.module.exam.homework;

import rx.Observable;

import rx.functions.Func0;

final class BooleanArraySupplier implements Func0 {
    /**
     * Held by reference and scanned on every call. An empty array counts zero and yields false;
     * {false, true} counts one and yields true.
     */
    private final Boolean[] values;

    private BooleanArraySupplier(Boolean[] values) {
        this.values = values;
    }

    public static Func0 create(Boolean[] values) {
        return new BooleanArraySupplier(values);
    }

    @Override
    public Object call() {
        // True when at least one flag is set.
        return Observable.from(this.values).filter(flag -> flag).count().toBlocking().first() > 0;
    }
}
