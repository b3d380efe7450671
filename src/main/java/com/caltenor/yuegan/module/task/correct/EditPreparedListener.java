/*
 * Adapts MediaPlayer's prepared callback to the fragment. Once a player finishes preparing, that
 * same player is passed to startPlayback. Because the listener holds only the fragment, one
 * listener can serve several players.
 */
package com.caltenor.yuegan.module.task.correct;

import android.media.MediaPlayer;


final class EditPreparedListener implements MediaPlayer.OnPreparedListener {
    private final CorrectEditActivity.CorrectEditFragment fragment;

    private EditPreparedListener(CorrectEditActivity.CorrectEditFragment fragment) {
        this.fragment = fragment;
    }

    public static MediaPlayer.OnPreparedListener create(CorrectEditActivity.CorrectEditFragment fragment) {
        return new EditPreparedListener(fragment);
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        fragment.startPlayback(mp);
    }
}
