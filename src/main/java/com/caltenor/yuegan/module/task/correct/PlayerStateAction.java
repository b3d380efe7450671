/*
 * Forwards each emitted Boolean to the captured fragment's togglePlayback, together with the
 * captured video view, so one subscription drives that view. Items must be Booleans, and a null
 * item fails when unboxed.
 */
package com.caltenor.yuegan.module.task.correct;

import com.caltenor.ijk.widget.media.IjkVideoView;

import rx.functions.Action1;

final class PlayerStateAction implements Action1 {
    private final CorrectEditActivity.CorrectEditFragment fragment;
    private final IjkVideoView view;

    private PlayerStateAction(CorrectEditActivity.CorrectEditFragment fragment, IjkVideoView view) {
        this.fragment = fragment;
        this.view = view;
    }

    public static Action1 create(CorrectEditActivity.CorrectEditFragment fragment, IjkVideoView view) {
        return new PlayerStateAction(fragment, view);
    }

    @Override
    public void call(Object o) {
        fragment.togglePlayback(view, (Boolean) o);
    }
}
