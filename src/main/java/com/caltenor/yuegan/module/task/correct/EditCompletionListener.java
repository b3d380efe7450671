/*
 * Adapts a stored Action to MediaPlayer's completion callback. Each time playback completes, the
 * action runs once, and the finishing player itself is ignored.
 */
package com.caltenor.yuegan.module.task.correct;

import android.media.MediaPlayer;


import io.reactive.function.Action;

final class EditCompletionListener implements MediaPlayer.OnCompletionListener {
    private final Action action;

    private EditCompletionListener(Action action) {
        this.action = action;
    }

    public static MediaPlayer.OnCompletionListener create(Action action) {
        return new EditCompletionListener(action);
    }

    @Override
    public void onCompletion(MediaPlayer player) {
        action.run();
    }
}
