/*
 * Deferred call that adds a comment through the fragment's addComment. The text is fixed when
 * create is called, and any exception from addComment propagates out of run.
 */
package com.caltenor.yuegan.module.task.correct;


import io.reactive.function.ThrowingAction;

final class EditTextAction implements ThrowingAction {
    private final CorrectEditActivity.CorrectEditFragment fragment;
    private final String text;

    private EditTextAction(CorrectEditActivity.CorrectEditFragment fragment, String text) {
        this.fragment = fragment;
        this.text = text;
    }

    public static ThrowingAction create(CorrectEditActivity.CorrectEditFragment fragment, String text) {
        return new EditTextAction(fragment, text);
    }

    @Override
    public void run() throws Exception {
        fragment.addComment(text);
    }
}
