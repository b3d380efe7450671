/*
 * Throwing action that calls the fragment's stopPlayback each time it runs.
 */
package com.caltenor.yuegan.module.exam.homework;

final class FragmentRunnableAction implements io.reactive.function.ThrowingAction {
    private final NewHomeworkActivity.NewHomeworkFragment fragment;

    private FragmentRunnableAction(NewHomeworkActivity.NewHomeworkFragment newHomeworkFragment) {
        this.fragment = newHomeworkFragment;
    }

    public static io.reactive.function.ThrowingAction create(NewHomeworkActivity.NewHomeworkFragment newHomeworkFragment) {
        return new FragmentRunnableAction(newHomeworkFragment);
    }

    @Override
    public void run() throws Exception {
        // run declares Exception, so anything stopPlayback throws passes straight to whoever
        // invokes the action. Running it again calls stopPlayback again.
        this.fragment.stopPlayback();
    }
}
