/*
 * Deferred call that hands a stored consumer to the fragment's stopRecording when it is run.
 * Because run is declared to throw Exception, any exception from stopRecording propagates to
 * whoever invokes the action.
 */
package com.caltenor.yuegan.module.task.correct;


import io.reactive.function.Consumer;
import io.reactive.function.ThrowingAction;

final class EditCallbackAction implements ThrowingAction {
    private final CorrectEditActivity.CorrectEditFragment fragment;
    private final Consumer consumer;

    private EditCallbackAction(CorrectEditActivity.CorrectEditFragment fragment, Consumer consumer) {
        this.fragment = fragment;
        this.consumer = consumer;
    }

    public static ThrowingAction create(CorrectEditActivity.CorrectEditFragment fragment, Consumer consumer) {
        return new EditCallbackAction(fragment, consumer);
    }

    @Override
    public void run() throws Exception {
        fragment.stopRecording(consumer);
    }
}
