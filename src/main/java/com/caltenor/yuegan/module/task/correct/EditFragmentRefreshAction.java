/*
 * Action that has the fragment dispose its record subscription each time it runs. It takes no
 * arguments and holds only the fragment, so it can be stored and run later.
 */
package com.caltenor.yuegan.module.task.correct;


import io.reactive.function.Action;

final class EditFragmentRefreshAction implements Action {
    private final CorrectEditActivity.CorrectEditFragment fragment;

    private EditFragmentRefreshAction(CorrectEditActivity.CorrectEditFragment fragment) {
        this.fragment = fragment;
    }

    public static Action create(CorrectEditActivity.CorrectEditFragment fragment) {
        return new EditFragmentRefreshAction(fragment);
    }

    @Override
    public void run() {
        fragment.disposeRecordSubscription();
    }
}
