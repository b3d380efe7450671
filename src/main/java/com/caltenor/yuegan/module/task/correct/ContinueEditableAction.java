/*
 * A Consumer that casts each emitted value to Editable and passes it to the fragment's
 * onRemarkChanged.
 */
package com.caltenor.yuegan.module.task.correct;

import android.text.Editable;

import io.reactive.function.Consumer;

final class ContinueEditableAction implements Consumer {

    private final CorrectContinueActivity.CorrectContinueFragment fragment;

    private ContinueEditableAction(CorrectContinueActivity.CorrectContinueFragment fragment) {
        this.fragment = fragment;
    }

    public static Consumer create(CorrectContinueActivity.CorrectContinueFragment fragment) {
        return new ContinueEditableAction(fragment);
    }

    @Override
    public void accept(Object edit) {
        // A value that is not an Editable throws ClassCastException here, and the exception
        // surfaces in whatever calls accept.
        fragment.onRemarkChanged((Editable) edit);
    }

}
