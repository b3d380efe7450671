/*
 * Adapts a stored Action to MediaPlayer's error callback. On any playback error the action runs,
 * whatever the what and extra codes are.
 */
package com.caltenor.yuegan.module.task.correct;

import android.media.MediaPlayer;


import io.reactive.function.Action;

final class EditErrorListener implements MediaPlayer.OnErrorListener {
    private final Action action;

    private EditErrorListener(Action action) {
        this.action = action;
    }

    public static MediaPlayer.OnErrorListener create(Action action) {
        return new EditErrorListener(action);
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        action.run();
        // Handled, so MediaPlayer does not also call the completion listener.
        return true;
    }
}
