/*
 * Shared stateless listener that starts a MediaPlayer as soon as it reports that it is prepared.
 */
package com.caltenor.yuegan.module.exam.homework;

import android.media.MediaPlayer;

final class PlayerPreparedListener implements MediaPlayer.OnPreparedListener {
    private static final PlayerPreparedListener instance = new PlayerPreparedListener();

    private PlayerPreparedListener() {
    }

    public static MediaPlayer.OnPreparedListener instance() {
        return instance;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        // Acts on the player passed in, so one instance can serve several players.
        mediaPlayer.start();
    }
}
