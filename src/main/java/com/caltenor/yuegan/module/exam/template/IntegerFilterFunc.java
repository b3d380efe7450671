package com.caltenor.yuegan.module.exam.template;

/**
 * One shared, stateless instance that passes an Integer to TemplateEditor.access$2900. A null
 * passes through the cast; a non-Integer throws.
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
        return com.caltenor.yuegan.module.exam.template.TemplateDetailActivity.TemplateEditor.access$2900(((java.lang.Integer) (value)));
    }
}
