package com.caltenor.yuegan.module.exam.template;

/**
 * One shared instance that drops the leading "," of a joined StringBuilder and returns the
 * string. Non-StringBuilder input throws ClassCastException.
 */
final class BuilderToStringFunc implements rx.functions.Func1<Object, Object> {

    private static final com.caltenor.yuegan.module.exam.template.BuilderToStringFunc INSTANCE = new com.caltenor.yuegan.module.exam.template.BuilderToStringFunc();

    private BuilderToStringFunc() {
    }

    public static rx.functions.Func1 getInstance() {
        return INSTANCE;
    }

    @java.lang.Override()
    public java.lang.Object call(java.lang.Object value) {
        java.lang.StringBuilder builder = (java.lang.StringBuilder) (value);
        // Drops the leading ",".
        return builder.length() > 0 ? builder.substring(",".length()) : builder.toString();
    }
}
