package com.caltenor.yuegan.module.task.correct;

import com.caltenor.ijk.widget.media.IjkVideoView;

import rx.functions.Action1;

/**
 * Pauses the video view captured at creation while the emitted Boolean is true, and plays it
 * otherwise.
 */
final class PlayerVisibilityAction implements Action1 {
    private final IjkVideoView view;

    private PlayerVisibilityAction(IjkVideoView view) {
        this.view = view;
    }

    public static Action1 create(IjkVideoView view) {
        return new PlayerVisibilityAction(view);
    }

    @Override
    public void call(Object o) {
        // The video pauses while the editor is shown and plays otherwise.
        if ((Boolean) o) {
            view.pause();
        } else {
            view.start();
        }
    }
}
