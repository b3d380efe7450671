/*
 * Routes MediaPlayer errors to onPlaybackError, adding the action fixed at creation to the player
 * and its what and extra codes.
 */
package com.caltenor.yuegan.module.task.correct2;

import android.media.MediaPlayer;

import io.reactive.function.Action;

final class ErrorListener implements MediaPlayer.OnErrorListener {
    private final CorrectHomeWorkFragment2 fragment;
    private final Action action;

    private ErrorListener(CorrectHomeWorkFragment2 fragment1, Action action) {
        this.fragment = fragment1;
        this.action = action;
    }

    public static MediaPlayer.OnErrorListener of(final CorrectHomeWorkFragment2 fragment1, final Action action) {
        return new ErrorListener(fragment1, action);
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        // Android treats true as handled, while false makes the player also call its completion
        // listener.
        return fragment.onPlaybackError(action, mp, what, extra);
    }
}
