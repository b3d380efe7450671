package com.caltenor.yuegan.module.exam.template;

/**
 * Keeps the ALEditText given at creation. For each value, passes that view and the value cast to
 * String to TemplateDetailFragment.access$3500.
 */
final class EditTextSetter implements rx.functions.Action1<Object> {

    private final com.caltenor.yuegan.ui.views.ALEditText editText;

    private EditTextSetter(com.caltenor.yuegan.ui.views.ALEditText editText) {
        this.editText = editText;
    }

    public static rx.functions.Action1 create(com.caltenor.yuegan.ui.views.ALEditText editText) {
        return new EditTextSetter(editText);
    }

    @java.lang.Override()
    public void call(java.lang.Object value) {
        com.caltenor.yuegan.module.exam.template.TemplateDetailActivity.TemplateDetailFragment.access$3500(editText, ((java.lang.String) (value)));
    }
}
