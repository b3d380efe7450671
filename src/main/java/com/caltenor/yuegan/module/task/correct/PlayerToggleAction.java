package com.caltenor.yuegan.module.task.correct;

import com.caltenor.ijk.widget.media.IjkVideoView;

import rx.functions.Action1;

/**
 * Passes each Boolean to setPlayerPlaying for the video view captured at creation.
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
        CorrectEditActivity.CorrectEditFragment.setPlayerPlaying(view, (Boolean) o);
    }
}
