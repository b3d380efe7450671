/*
 * Passes MediaPlayer buffering updates, with the buffered percent, to
 * BasePlayer.onBufferingUpdate, which posts them as a buffering-info event for the current item.
 */
package com.caltenor.yuegan.module.player;

import android.media.MediaPlayer;

final class BufferingForwarder implements MediaPlayer.OnBufferingUpdateListener {
    private final BasePlayer player;

    private BufferingForwarder(BasePlayer player) {
        this.player = player;
    }

    public static MediaPlayer.OnBufferingUpdateListener create(BasePlayer player) {
        return new BufferingForwarder(player);
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mediaPlayer, int percent) {
        player.onBufferingUpdate(mediaPlayer, percent);
    }
}
