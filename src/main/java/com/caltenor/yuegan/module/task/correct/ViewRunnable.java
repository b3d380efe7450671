package com.caltenor.yuegan.module.task.correct;

import com.caltenor.ijk.widget.media.IjkVideoView;

/**
 * When run, starts the video view captured at creation.
 */
final class ViewRunnable implements Runnable {
    private final IjkVideoView view;

    private ViewRunnable(IjkVideoView view) {
        this.view = view;
    }

    public static Runnable create(IjkVideoView view) {
        return new ViewRunnable(view);
    }

    @Override
    public void run() {
        view.start();
    }
}
