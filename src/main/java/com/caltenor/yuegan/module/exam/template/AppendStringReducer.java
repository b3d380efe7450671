/*
 * Shared, stateless two-argument function that appends a comma and then a String to a
 * StringBuilder and returns that same builder, so repeated calls build ",a,b".
 */
package com.caltenor.yuegan.module.exam.template;

final class AppendStringReducer implements rx.functions.Func2<Object, Object, Object> {

    private static final com.caltenor.yuegan.module.exam.template.AppendStringReducer INSTANCE = new com.caltenor.yuegan.module.exam.template.AppendStringReducer();

    private AppendStringReducer() {
    }

    public static rx.functions.Func2 getInstance() {
        return INSTANCE;
    }

    @java.lang.Override()
    public java.lang.Object call(java.lang.Object builder, java.lang.Object text) {
        // A wrong argument type throws ClassCastException, and a null text appends "null".
        return ((java.lang.StringBuilder) (builder)).append(",").append((java.lang.String) (text));
    }
}
