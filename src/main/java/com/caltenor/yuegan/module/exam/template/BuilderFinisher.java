package com.caltenor.yuegan.module.exam.template;

/**
 * One shared, stateless instance that passes a StringBuilder to TemplateEditor.access$2400. Any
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
        return com.caltenor.yuegan.module.exam.template.TemplateDetailActivity.TemplateEditor.access$2400(((java.lang.StringBuilder) (value)));
    }
}
