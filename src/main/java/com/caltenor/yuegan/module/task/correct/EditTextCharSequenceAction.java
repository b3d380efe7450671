package com.caltenor.yuegan.module.task.correct;

import android.widget.EditText;

import rx.functions.Action1;

/**
 * Pushes emitted text into the captured EditText through the static updateText; any CharSequence
 * is accepted.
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
        CorrectContinueActivity.CorrectContinueFragment.updateText(editText, (CharSequence) text);
    }

}
