package com.caltenor.yuegan.module.template;

import android.widget.EditText;

import rx.functions.Action1;

final class EditTextCharSequenceHandler
        implements Action1<Object> {
    private final EditText text;

    private EditTextCharSequenceHandler(EditText editText) {
        this.text = editText;
    }

    public static Action1<Object> create(EditText editText) {
        return new EditTextCharSequenceHandler(editText);
    }

    @Override
    public void call(Object object) {
        // Static update bound to one EditText; each item must be a CharSequence or the cast
        // throws.
        // Only a different text is set, so typing is not interrupted.
        if (!text.getText().toString().equals(object.toString())) {
            text.setText((CharSequence) object);
        }
    }
}
