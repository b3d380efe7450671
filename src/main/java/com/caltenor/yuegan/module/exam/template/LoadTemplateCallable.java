package com.caltenor.yuegan.module.exam.template;

/**
 * Bound to one TemplateEditor. get() returns that editor's getTitle(), and its signature lets
 * checked exceptions reach the caller.
 */
final class LoadTemplateCallable implements io.reactive.function.ThrowingSupplier {

    private final com.caltenor.yuegan.module.exam.template.TemplateDetailActivity.TemplateEditor presenter;

    private LoadTemplateCallable(com.caltenor.yuegan.module.exam.template.TemplateDetailActivity.TemplateEditor presenter) {
        this.presenter = presenter;
    }

    public static io.reactive.function.ThrowingSupplier create(com.caltenor.yuegan.module.exam.template.TemplateDetailActivity.TemplateEditor presenter) {
        return new LoadTemplateCallable(presenter);
    }

    @java.lang.Override()
    public java.lang.Object get() throws java.lang.Exception {
        return this.presenter.getTitle();
    }
}
