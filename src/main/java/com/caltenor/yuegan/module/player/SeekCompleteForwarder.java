/*
 * Forwards seek completion from MediaPlayer to BasePlayer.onSeekComplete, which posts a
 * seek-completed event carrying the current item.
 */
package com.caltenor.yuegan.module.player;

import android.media.MediaPlayer;

final class SeekCompleteForwarder implements MediaPlayer.OnSeekCompleteListener {
    private final BasePlayer player;

    private SeekCompleteForwarder(BasePlayer player) {
        this.player = player;
    }

    public static MediaPlayer.OnSeekCompleteListener create(BasePlayer player) {
        return new SeekCompleteForwarder(player);
    }

    @Override
    public void onSeekComplete(MediaPlayer mediaPlayer) {
        player.onSeekComplete(mediaPlayer);
    }
}
