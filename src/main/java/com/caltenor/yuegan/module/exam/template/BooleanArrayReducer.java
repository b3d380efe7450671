package com.caltenor.yuegan.module.exam.template;

/**
 * One shared, stateless filter that keeps non-empty Boolean[] masks. Any other input type throws
 * ClassCastException at the cast.
 */
final class BooleanArrayReducer implements rx.functions.Func1<Object, Object> {

    private static final com.caltenor.yuegan.module.exam.template.BooleanArrayReducer INSTANCE = new com.caltenor.yuegan.module.exam.template.BooleanArrayReducer();

    private BooleanArrayReducer() {
    }

    public static rx.functions.Func1 getInstance() {
        return INSTANCE;
    }

    @java.lang.Override()
    public java.lang.Object call(java.lang.Object value) {
        return ((java.lang.Boolean[]) (value)).length > 0;
    }
}
