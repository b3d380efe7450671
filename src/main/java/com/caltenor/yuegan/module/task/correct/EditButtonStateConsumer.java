/*
 * Passes each Boolean from a stream to the fragment's updateInputMode, together with an image, a
 * text field and a button. All three are fixed at creation, so that method receives the same three
 * views on every emission.
 */
package com.caltenor.yuegan.module.task.correct;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;


import rx.functions.Action1;

final class EditButtonStateConsumer implements Action1 {
    private final CorrectEditActivity.CorrectEditFragment fragment;
    private final ImageView imageView;
    private final EditText editText;
    private final Button button;

    private EditButtonStateConsumer(CorrectEditActivity.CorrectEditFragment fragment, ImageView imageView, EditText editText, Button button) {
        this.fragment = fragment;
        this.imageView = imageView;
        this.editText = editText;
        this.button = button;
    }

    public static Action1 create(CorrectEditActivity.CorrectEditFragment fragment, ImageView imageView, EditText editText, Button button) {
        return new EditButtonStateConsumer(fragment, imageView, editText, button);
    }

    @Override
    public void call(Object value) {
        // A value that is not a Boolean throws ClassCastException here, before updateInputMode
        // runs.
        fragment.updateInputMode(imageView, editText, button, (Boolean)value);
    }
}
