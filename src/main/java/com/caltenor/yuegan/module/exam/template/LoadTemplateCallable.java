package com.caltenor.yuegan.module.exam.template;

/**
 * Bound to one TemplateEditor. a() returns that editor's getTitle(), and its signature lets
 * checked exceptions reach the caller.
 */
final class LoadTemplateCallable implements io.a.b.a.a.j {

    private final com.caltenor.yuegan.module.exam.template.TemplateDetailActivity.TemplateEditor presenter;

    private LoadTemplateCallable(com.caltenor.yuegan.module.exam.template.TemplateDetailActivity.TemplateEditor presenter) {
        this.presenter = presenter;
    }

    public static io.a.b.a.a.j create(com.caltenor.yuegan.module.exam.template.TemplateDetailActivity.TemplateEditor presenter) {
        return new LoadTemplateCallable(presenter);
    }

    @java.lang.Override()
    public java.lang.Object a() throws java.lang.Exception {
        return this.presenter.getTitle();
    }
}
