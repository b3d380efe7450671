package com.caltenor.yuegan.module.exam.template;

/**
 * One shared instance that passes a StringBuilder to TemplateEditor.access$1900 and returns the
 * result. Non-StringBuilder input throws ClassCastException.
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
        return com.caltenor.yuegan.module.exam.template.TemplateDetailActivity.TemplateEditor.access$1900(((java.lang.StringBuilder) (value)));
    }
}
