/*
 * Hands the MediaPlayer end-of-playback callback to BasePlayer.onCompletion, which stops the
 * player and then replays or advances according to the play mode.
 */
package com.caltenor.yuegan.module.player;

import android.media.MediaPlayer;

final class CompletionForwarder implements MediaPlayer.OnCompletionListener {
    private final BasePlayer player;

    private CompletionForwarder(BasePlayer player) {
        this.player = player;
    }

    public static MediaPlayer.OnCompletionListener create(BasePlayer player) {
        return new CompletionForwarder(player);
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        player.onCompletion(mediaPlayer);
    }
}
