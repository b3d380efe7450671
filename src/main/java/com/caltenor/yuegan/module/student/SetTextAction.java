/*
 * Rx Action1 that writes each emitted value, cast to String, into one EditText through
 * StudentDetailFragment.setRemarkText. bindSaveButton subscribes it to remarksState.
 */
package com.caltenor.yuegan.module.student;

import android.widget.EditText;

import rx.functions.Action1;

final class SetTextAction implements Action1 {
    private final EditText text;

    private SetTextAction(EditText text) {
        this.text = text;
    }

    public static Action1 of(EditText text) {
        return new SetTextAction(text);
    }

    @Override
    public void call(Object o) {
        StudentDetailActivity.StudentDetailFragment.setRemarkText(text, (String) o);
    }
}
