/*
 * Deferred call that runs the fragment's startRecorder. Because run may throw Exception, any
 * exception from startRecorder passes to whoever invokes the action.
 */
package com.caltenor.yuegan.module.task.correct;


import io.reactive.function.ThrowingAction;

final class EditFragmentStopAction implements ThrowingAction {
    private final CorrectEditActivity.CorrectEditFragment fragment;

    private EditFragmentStopAction(CorrectEditActivity.CorrectEditFragment fragment) {
        this.fragment = fragment;
    }

    public static ThrowingAction create(CorrectEditActivity.CorrectEditFragment fragment) {
        return new EditFragmentStopAction(fragment);
    }

    @Override
    public void run() throws Exception {
        fragment.startRecorder();
    }
}
