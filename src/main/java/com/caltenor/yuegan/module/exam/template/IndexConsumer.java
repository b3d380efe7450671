/*
 * Turns a TemplateEditor into an Rx Action1 for Integers: every emitted value goes straight to the
 * editor's setMinTime.
 */
package com.caltenor.yuegan.module.exam.template;

final class IndexConsumer implements rx.functions.Action1<Integer> {

    private final com.caltenor.yuegan.module.exam.template.TemplateDetailActivity.TemplateEditor presenter;

    private IndexConsumer(com.caltenor.yuegan.module.exam.template.TemplateDetailActivity.TemplateEditor presenter) {
        this.presenter = presenter;
    }

    public static rx.functions.Action1<java.lang.Integer> create(com.caltenor.yuegan.module.exam.template.TemplateDetailActivity.TemplateEditor presenter) {
        return new IndexConsumer(presenter);
    }

    @java.lang.Override()
    public void call(java.lang.Integer value) {
        // The boxed Integer is passed as it is, so a null element reaches setMinTime unchanged.
        this.presenter.setMinTime(value);
    }
}
