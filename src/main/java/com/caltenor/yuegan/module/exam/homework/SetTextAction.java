/*
 * Sets an EditText to the emitted string, then puts the cursor at the end of it. The value must be
 * non-null, because its length is read to place the cursor.
 */
package com.caltenor.yuegan.module.exam.homework;

import io.android.ui.ViewFinder2;

import android.widget.EditText;

import rx.functions.Action1;

final class SetTextAction implements Action1 {
    private final EditText text;

    private SetTextAction(EditText text) {
        this.text = text;
    }

    public static Action1 create(EditText text) {
        return new SetTextAction(text);
    }

    @Override
    public void call(Object o) {
        // For "abc" the cursor lands at index 3, just after the last character.
        String value = (String) o;
        ViewFinder2.setText(text, value);
        // The cursor goes to the end of the text.
        text.setSelection(value.length());
    }
}
