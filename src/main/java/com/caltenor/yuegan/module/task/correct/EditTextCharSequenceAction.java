package com.caltenor.yuegan.module.task.correct;

import android.widget.EditText;

import rx.functions.Action1;

/**
 * Sets emitted text on the captured EditText when it differs from the current text, so typing
 * is not interrupted.
 */
final class EditTextCharSequenceAction implements Action1 {

    private final EditText editText;

    private EditTextCharSequenceAction(EditText editText) {
        this.editText = editText;
    }

    public static Action1 create(EditText editText) {
        return new EditTextCharSequenceAction(editText);
    }

    @Override
    public void call(Object text) {
        // Only a different text is set, so typing is not interrupted.
        if (!editText.getText().toString().equals(text.toString())) {
            editText.setText((CharSequence) text);
        }
    }

}
