/*
 * Action that calls the fragment's cancelThumbnailAnimation every time run is invoked.
 */
package com.caltenor.yuegan.module.exam.homework;

final class FragmentSimpleAction implements io.reactive.function.Action {
    /**
     * Held for the life of this action, so the fragment stays reachable for as long as the action
     * is.
     */
    private final NewHomeworkActivity.NewHomeworkFragment fragment;

    private FragmentSimpleAction(NewHomeworkActivity.NewHomeworkFragment newHomeworkFragment) {
        this.fragment = newHomeworkFragment;
    }

    public static io.reactive.function.Action create(NewHomeworkActivity.NewHomeworkFragment newHomeworkFragment) {
        return new FragmentSimpleAction(newHomeworkFragment);
    }

    @Override
    public void run() {
        this.fragment.cancelThumbnailAnimation();
    }
}
