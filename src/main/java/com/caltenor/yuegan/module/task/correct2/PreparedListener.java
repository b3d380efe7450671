/*
 * Hands a MediaPlayer to startPreparedPlayer once Android reports it prepared, so playback starts
 * only after preparation finishes.
 */
package com.caltenor.yuegan.module.task.correct2;

import android.media.MediaPlayer;

final class PreparedListener implements MediaPlayer.OnPreparedListener {
    private final CorrectHomeWorkFragment2 fragment;

    private PreparedListener(CorrectHomeWorkFragment2 fragment) {
        this.fragment = fragment;
    }

    public static MediaPlayer.OnPreparedListener of(CorrectHomeWorkFragment2 fragment) {
        return new PreparedListener(fragment);
    }

    @Override
    public void onPrepared(MediaPlayer player) {
        // The player passed on is the one that finished preparing.
        fragment.startPreparedPlayer(player);
    }
}
