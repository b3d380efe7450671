/*
 * Binds a TemplateEditor into an Rx Func1 from Integer to Boolean that asks the editor's
 * isTemplateLoadedForInt about each value.
 */
package com.caltenor.yuegan.module.exam.template;

final class IndexMapper implements rx.functions.Func1<Integer, Boolean> {

    private final com.caltenor.yuegan.module.exam.template.TemplateDetailActivity.TemplateEditor presenter;

    private IndexMapper(com.caltenor.yuegan.module.exam.template.TemplateDetailActivity.TemplateEditor presenter) {
        this.presenter = presenter;
    }

    public static rx.functions.Func1<java.lang.Integer, java.lang.Boolean> create(com.caltenor.yuegan.module.exam.template.TemplateDetailActivity.TemplateEditor presenter) {
        return new IndexMapper(presenter);
    }

    @java.lang.Override()
    public java.lang.Boolean call(java.lang.Integer value) {
        // The answer comes only from the editor; this wrapper keeps no state between calls.
        return this.presenter.isTemplateLoadedForInt(value);
    }
}
