/*
 * Provides one shared null-check predicate that returns a Boolean.
 */
package com.caltenor.yuegan.module.exam.template;

/**
 * Same shape as IntegerFilterFunc but keeps any non-null Integer.
 */
final class IntegerMapFunc implements rx.functions.Func1<Object, Object> {

    private static final com.caltenor.yuegan.module.exam.template.IntegerMapFunc INSTANCE = new com.caltenor.yuegan.module.exam.template.IntegerMapFunc();

    private IntegerMapFunc() {
    }

    public static rx.functions.Func1 getInstance() {
        return INSTANCE;
    }

    @java.lang.Override()
    public java.lang.Object call(java.lang.Object value) {
        // No cast happens here, so any non-null object, Integer or not, yields true and only null
        // yields false.
        return value != null;
    }
}
