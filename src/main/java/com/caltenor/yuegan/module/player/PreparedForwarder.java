/*
 * Routes the MediaPlayer prepared callback to BasePlayer.onPrepared, which sets the START state,
 * posts a start event and begins playback.
 */
package com.caltenor.yuegan.module.player;

import android.media.MediaPlayer;

final class PreparedForwarder implements MediaPlayer.OnPreparedListener {
    private final BasePlayer player;

    private PreparedForwarder(BasePlayer player) {
        this.player = player;
    }

    public static MediaPlayer.OnPreparedListener create(BasePlayer player) {
        return new PreparedForwarder(player);
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        player.onPrepared(mediaPlayer);
    }
}
