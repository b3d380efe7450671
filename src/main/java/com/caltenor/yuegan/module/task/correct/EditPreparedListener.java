package com.caltenor.yuegan.module.task.correct;

import android.media.MediaPlayer;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Prepared callback. Playback is started only once the player reports it is ready, and the
 * callback uses the player instance passed in.
 */
final class EditPreparedListener implements MediaPlayer.OnPreparedListener {
    private final CorrectEditActivity.CorrectEditFragment fragment;

    private EditPreparedListener(CorrectEditActivity.CorrectEditFragment fragment) {
        this.fragment = fragment;
    }

    public static MediaPlayer.OnPreparedListener create(CorrectEditActivity.CorrectEditFragment fragment) {
        return new EditPreparedListener(fragment);
    }

    @Override
    @LambdaForm$Hidden
    public void onPrepared(MediaPlayer mp) {
        fragment.startPlayback(mp);
    }
}
