/*
 * Relays MediaPlayer errors to BasePlayer.onError and returns its result; that method returns
 * true, so the platform treats the error as handled.
 */
package com.caltenor.yuegan.module.player;

import android.media.MediaPlayer;

final class ErrorForwarder implements MediaPlayer.OnErrorListener {
    private final BasePlayer player;

    private ErrorForwarder(BasePlayer player) {
        this.player = player;
    }

    public static MediaPlayer.OnErrorListener create(BasePlayer player) {
        return new ErrorForwarder(player);
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        return player.onError(mediaPlayer, what, extra);
    }
}
