/*
 * Wraps a TemplateEditor as an Rx Action1 so that each multimediaDemo emitted by a stream is
 * handed to the editor's setDemo, unchanged and unfiltered.
 */
package com.caltenor.yuegan.module.exam.template;

import com.caltenor.proto.Data;

final class DemoDisplayAction implements rx.functions.Action1<Data.multimediaDemo> {

    private final com.caltenor.yuegan.module.exam.template.TemplateDetailActivity.TemplateEditor presenter;

    private DemoDisplayAction(com.caltenor.yuegan.module.exam.template.TemplateDetailActivity.TemplateEditor presenter) {
        this.presenter = presenter;
    }

    /**
     * Each create call builds a new wrapper bound to the given editor; the wrapper holds no other
     * state.
     */
    public static rx.functions.Action1<com.caltenor.proto.Data.multimediaDemo> create(com.caltenor.yuegan.module.exam.template.TemplateDetailActivity.TemplateEditor presenter) {
        return new DemoDisplayAction(presenter);
    }

    @java.lang.Override()
    public void call(com.caltenor.proto.Data.multimediaDemo value) {
        this.presenter.setDemo(value);
    }
}
