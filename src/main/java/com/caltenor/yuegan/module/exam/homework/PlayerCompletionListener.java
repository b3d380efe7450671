/*
 * Bridges MediaPlayer completion events to an Action, calling its run once per completion
 * callback.
 */
package com.caltenor.yuegan.module.exam.homework;

import android.media.MediaPlayer;

final class PlayerCompletionListener implements MediaPlayer.OnCompletionListener {
    private final io.reactive.function.Action action;

    private PlayerCompletionListener(io.reactive.function.Action action) {
        this.action = action;
    }

    public static MediaPlayer.OnCompletionListener create(io.reactive.function.Action action) {
        return new PlayerCompletionListener(action);
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // The finished MediaPlayer is not passed on, so the action has to reach any player state
        // it needs by other means.
        this.action.run();
    }
}
