package com.caltenor.yuegan.module.exam.template;

/**
 * Same shape as AppendStringReducer: appends "," and the String to the StringBuilder. Arguments
 * must be a StringBuilder followed by a String.
 */
final class AppendTextReducer implements rx.functions.Func2<Object, Object, Object> {

    private static final com.caltenor.yuegan.module.exam.template.AppendTextReducer INSTANCE = new com.caltenor.yuegan.module.exam.template.AppendTextReducer();

    private AppendTextReducer() {
    }

    public static rx.functions.Func2 getInstance() {
        return INSTANCE;
    }

    @java.lang.Override()
    public java.lang.Object call(java.lang.Object builder, java.lang.Object text) {
        return ((java.lang.StringBuilder) (builder)).append(",").append((java.lang.String) (text));
    }
}
