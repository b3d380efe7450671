/*
 * Relays info events from the media player to the preview fragment.
 */
package com.caltenor.yuegan.module.task.correct;

import tv.danmaku.ijk.media.player.IMediaPlayer;

final class PreviewInfoListener implements IMediaPlayer.OnInfoListener {
  /**
   * Every info event goes to this fragment.
   */
  private final CorrectPreviewActivity.CorrectPreviewFragment fragment;

  private PreviewInfoListener(CorrectPreviewActivity.CorrectPreviewFragment fragment) {
    this.fragment = fragment;
  }

  public static IMediaPlayer.OnInfoListener create(CorrectPreviewActivity.CorrectPreviewFragment fragment) {
    return new PreviewInfoListener(fragment);
  }

  @Override public boolean onInfo(IMediaPlayer iMediaPlayer, int i, int i1) {
    // The fragment's boolean answer is returned to the player, telling it whether the event was
    // handled.
    return fragment.onVideoInfo(iMediaPlayer, i, i1);
  }
}
