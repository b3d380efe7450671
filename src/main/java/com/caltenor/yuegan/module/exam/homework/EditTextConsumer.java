/*
 * Writes each emitted String into an EditText through ViewFinder2, then moves the cursor to the
 * end of that text.
 */
package com.caltenor.yuegan.module.exam.homework;

import io.android.ui.ViewFinder2;

import android.widget.EditText;

import rx.functions.Action1;

final class EditTextConsumer implements Action1 {
    private final EditText text;

    private EditTextConsumer(EditText editText) {
        this.text = editText;
    }

    public static Action1 create(EditText editText) {
        return new EditTextConsumer(editText);
    }

    @Override
    public void call(Object object) {
        // The value must be a non-null String, since its length sets the cursor and a null throws
        // there. For "abc" the selection lands at 3, after the last character.
        String value = (String) object;
        ViewFinder2.setText(this.text, value);
        // The cursor goes to the end of the text.
        this.text.setSelection(value.length());
    }
}
