package com.caltenor.yuegan.module.task.correct;

import com.caltenor.ijk.widget.media.IjkVideoView;

import rx.functions.Action1;

/**
 * Releases the video view captured at creation once the emitted Boolean is true.
 */
final class PlayerToggleAction implements Action1 {
    private final IjkVideoView view;

    private PlayerToggleAction(IjkVideoView view) {
        this.view = view;
    }

    public static Action1 create(IjkVideoView view) {
        return new PlayerToggleAction(view);
    }

    @Override
    public void call(Object o) {
        // The player is released once the editor is destroyed.
        if ((Boolean) o) {
            view.release(true);
        }
    }
}
