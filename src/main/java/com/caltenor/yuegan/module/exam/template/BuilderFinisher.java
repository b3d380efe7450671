package com.caltenor.yuegan.module.exam.template;

/**
 * One shared, stateless instance that drops the leading "," of a joined StringBuilder. Any
 * other input type throws ClassCastException.
 */
final class BuilderFinisher implements rx.functions.Func1<Object, Object> {

    private static final com.caltenor.yuegan.module.exam.template.BuilderFinisher INSTANCE = new com.caltenor.yuegan.module.exam.template.BuilderFinisher();

    private BuilderFinisher() {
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
