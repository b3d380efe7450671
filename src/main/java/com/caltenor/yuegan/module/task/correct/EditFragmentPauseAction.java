/*
 * Deferred call that runs the fragment's releasePlayer. Because run may throw Exception, any
 * failure there is left to the code that invokes the action.
 */
package com.caltenor.yuegan.module.task.correct;


import io.reactive.function.ThrowingAction;

final class EditFragmentPauseAction implements ThrowingAction {
    private final CorrectEditActivity.CorrectEditFragment fragment;

    private EditFragmentPauseAction(CorrectEditActivity.CorrectEditFragment fragment) {
        this.fragment = fragment;
    }

    public static ThrowingAction create(CorrectEditActivity.CorrectEditFragment fragment) {
        return new EditFragmentPauseAction(fragment);
    }

    @Override
    public void run() throws Exception {
        fragment.releasePlayer();
    }
}
