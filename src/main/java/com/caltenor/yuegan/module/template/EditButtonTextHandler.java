/*
 * Shows each emitted string in an EditText and enables a button only when that string is
 * non-empty; it holds the two views, not the fragment.
 */
package com.caltenor.yuegan.module.template;

import android.text.TextUtils;
import io.android.ui.ViewFinder2;

import android.widget.Button;
import android.widget.EditText;

import rx.functions.Action1;

final class EditButtonTextHandler
        implements Action1<Object> {
    private final Button button;
    private final EditText text;

    private EditButtonTextHandler(EditText editText, Button button) {
        this.text = editText;
        this.button = button;
    }

    public static Action1<Object> create(EditText editText, Button button) {
        return new EditButtonTextHandler(editText, button);
    }

    @Override
    public void call(Object object) {
        // Every item must be a String or the cast throws.
        String songName = (String) object;
        ViewFinder2.setText(text, songName);
        // Moves the cursor to the end, so a 5-character string puts it at index 5.
        text.setSelection(songName.length());
        button.setEnabled(!TextUtils.isEmpty(songName));
    }
}
