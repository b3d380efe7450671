/*
 * Adapts the media player's info callback to the captured CorrectEditFragment. Each onInfo call is
 * passed on with its arguments, and the fragment's boolean result is returned as the listener's
 * result.
 */
package com.caltenor.yuegan.module.task.correct;

import tv.danmaku.ijk.media.player.IMediaPlayer;

final class PlayerInfoListener implements IMediaPlayer.OnInfoListener {
    private final CorrectEditActivity.CorrectEditFragment fragment;

    private PlayerInfoListener(CorrectEditActivity.CorrectEditFragment fragment) {
        this.fragment = fragment;
    }

    public static IMediaPlayer.OnInfoListener create(CorrectEditActivity.CorrectEditFragment fragment) {
        return new PlayerInfoListener(fragment);
    }

    @Override
    public boolean onInfo(IMediaPlayer mp, int i, int i1) {
        return fragment.onPlayerInfo(mp, i, i1);
    }
}
