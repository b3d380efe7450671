/*
 * Provides one shared Boolean predicate over Integers for Rx filter steps.
 */
package com.caltenor.yuegan.module.exam.template;

/**
 * One shared, stateless filter that keeps positive Integers; a non-Integer throws.
 */
final class IntegerFilterFunc implements rx.functions.Func1<Object, Object> {

    private static final com.caltenor.yuegan.module.exam.template.IntegerFilterFunc INSTANCE = new com.caltenor.yuegan.module.exam.template.IntegerFilterFunc();

    private IntegerFilterFunc() {
    }

    public static rx.functions.Func1 getInstance() {
        return INSTANCE;
    }

    @java.lang.Override()
    public java.lang.Object call(java.lang.Object value) {
        // Unboxing makes a null value throw NullPointerException; for example 3 gives true, while
        // 0 and -2 give false.
        return ((java.lang.Integer) (value)) > 0;
    }
}
