package com.caltenor.yuegan.module.exam.homework;

import android.widget.EditText;

import rx.functions.Action1;

/**
 * The EditText is fixed at creation. Each emitted string is handed to the static handler together
 * with it.
 */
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
        NewHomeworkActivity.NewHomeworkFragment.access$4300(this.text, (String) object);
    }
}
