package com.caltenor.yuegan.module.exam.template;

import io.android.ui.ViewFinder2;

/**
 * Keeps the ALEditText given at creation. Each value, cast to String, becomes its text with the
 * cursor at the end.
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
        java.lang.String text = (java.lang.String) (value);
        ViewFinder2.setText(editText, text);
        // The cursor goes to the end of the text.
        editText.setSelection(text.length());
    }
}
