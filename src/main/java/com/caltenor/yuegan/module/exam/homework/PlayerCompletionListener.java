package com.caltenor.yuegan.module.exam.homework;

import android.media.MediaPlayer;

/**
 * MediaPlayer calls this when playback reaches the end. The stored action and the finished player
 * are both passed along.
 */
final class PlayerCompletionListener implements MediaPlayer.OnCompletionListener {
    private final io.a.b.a.a.a_2 action;

    private PlayerCompletionListener(io.a.b.a.a.a_2 action) {
        this.action = action;
    }

    public static MediaPlayer.OnCompletionListener create(io.a.b.a.a.a_2 action) {
        return new PlayerCompletionListener(action);
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        NewHomeworkActivity.NewHomeworkFragment.access$3600(this.action, mediaPlayer);
    }
}
