package com.caltenor.yuegan.module.task.correct;


import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * Carries one specific player instance to syncPlayerProgress, so the notification can be deferred
 * and still target that exact player.
 */
final class EditPlayerStartRunnable implements Runnable {
    private final CorrectEditActivity.CorrectEditFragment fragment;
    private final IMediaPlayer player;

    private EditPlayerStartRunnable(CorrectEditActivity.CorrectEditFragment fragment, IMediaPlayer player) {
        this.fragment = fragment;
        this.player = player;
    }

    public static Runnable create(CorrectEditActivity.CorrectEditFragment fragment, IMediaPlayer player) {
        return new EditPlayerStartRunnable(fragment, player);
    }

    @Override
    public void run() {
        fragment.syncPlayerProgress(player);
    }
}
