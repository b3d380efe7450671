/*
 * Adapts a TemplateEditor into an Rx Func1 that maps each multimediaDemo to a Boolean by asking
 * the editor's isTemplateLoadedForDemo.
 */
package com.caltenor.yuegan.module.exam.template;

import com.caltenor.proto.Data;

final class MultimediaDemoMapper implements rx.functions.Func1<Data.multimediaDemo, Boolean> {

    private final com.caltenor.yuegan.module.exam.template.TemplateDetailActivity.TemplateEditor presenter;

    private MultimediaDemoMapper(com.caltenor.yuegan.module.exam.template.TemplateDetailActivity.TemplateEditor presenter) {
        this.presenter = presenter;
    }

    public static rx.functions.Func1<Data.multimediaDemo, java.lang.Boolean> create(com.caltenor.yuegan.module.exam.template.TemplateDetailActivity.TemplateEditor presenter) {
        // Each create call builds a fresh wrapper holding the given editor; the wrapper keeps no
        // other state.
        return new MultimediaDemoMapper(presenter);
    }

    @java.lang.Override()
    public java.lang.Boolean call(com.caltenor.proto.Data.multimediaDemo value) {
        return this.presenter.isTemplateLoadedForDemo(value);
    }
}
