package com.caltenor.yuegan.module.exam.template;

/**
 * Holds the title given at creation. Each value is cast to String and passed with that title to
 * TemplateEditor.access$1600.
 */
final class TitleFilterFunc implements rx.functions.Func1<Object, java.lang.Object> {

    private final String title;

    private TitleFilterFunc(String title) {
        this.title = title;
    }

    public static rx.functions.Func1 create(String title) {
        return new TitleFilterFunc(title);
    }

    @java.lang.Override()
    public java.lang.Object call(java.lang.Object value) {
        return com.caltenor.yuegan.module.exam.template.TemplateDetailActivity.TemplateEditor.access$1600(title, (java.lang.String) (value));
    }
}
