package com.caltenor.yuegan.module.task.correct2;

import android.media.MediaPlayer;

import io.reactive.function.Action;

/**
 * Passes the finished player and the action fixed at creation to onPlaybackComplete. The action
 * is not run here.
 */
final class CompletionListener implements MediaPlayer.OnCompletionListener {
    private final CorrectHomeWorkFragment2 fragment;
    private final Action action;

    private CompletionListener(CorrectHomeWorkFragment2 fragment1, Action action) {
        this.fragment = fragment1;
        this.action = action;
    }

    public static MediaPlayer.OnCompletionListener of(final CorrectHomeWorkFragment2 fragment1, final Action action) {
        return new CompletionListener(fragment1, action);
    }

    @Override
    public void onCompletion(MediaPlayer player) {
        fragment.onPlaybackComplete(action, player);
    }
}
