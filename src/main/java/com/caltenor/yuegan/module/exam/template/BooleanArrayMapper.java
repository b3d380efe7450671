/*
 * Adapts a TemplateEditor into an Rx mapping function: each value, which must be a Boolean[], goes
 * to the editor's isSelectionComplete, and that result is returned.
 */
package com.caltenor.yuegan.module.exam.template;

final class BooleanArrayMapper implements rx.functions.Func1<Object, Object> {

    private final com.caltenor.yuegan.module.exam.template.TemplateDetailActivity.TemplateEditor presenter;

    private BooleanArrayMapper(com.caltenor.yuegan.module.exam.template.TemplateDetailActivity.TemplateEditor presenter) {
        this.presenter = presenter;
    }

    public static rx.functions.Func1 create(com.caltenor.yuegan.module.exam.template.TemplateDetailActivity.TemplateEditor presenter) {
        return new BooleanArrayMapper(presenter);
    }

    @java.lang.Override()
    public java.lang.Object call(java.lang.Object value) {
        // Anything but a Boolean[] throws ClassCastException here; the editor alone decides what
        // the array means.
        return this.presenter.isSelectionComplete(((java.lang.Boolean[]) (value)));
    }
}
