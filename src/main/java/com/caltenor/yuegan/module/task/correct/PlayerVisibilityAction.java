package com.caltenor.yuegan.module.task.correct;

import com.caltenor.ijk.widget.media.IjkVideoView;

import rx.functions.Action1;

/**
 * Passes each Boolean to setPlayerVisibility for the video view captured at creation.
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
        CorrectEditActivity.CorrectEditFragment.setPlayerVisibility(view, (Boolean) o);
    }
}
