package com.caltenor.yuegan.module.exam.template;

/**
 * Same shape as AppendStringReducer but calls TemplateEditor.access$2000. Arguments must be a
 * StringBuilder followed by a String.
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
        return com.caltenor.yuegan.module.exam.template.TemplateDetailActivity.TemplateEditor.access$2000(((java.lang.StringBuilder) (builder)), ((java.lang.String) (text)));
    }
}
