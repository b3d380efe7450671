/*
 * Drives a video view's playback from a stream of boolean visibility values.
 */
package com.caltenor.yuegan.module.task.correct;

import com.caltenor.ijk.widget.media.IjkVideoView;

import rx.functions.Action1;

final class PreviewPlayingAction implements Action1<Boolean> {
  /**
   * The one video view this action starts and pauses.
   */
  private final IjkVideoView view;

  private PreviewPlayingAction(IjkVideoView view) {
    this.view = view;
  }

  public static Action1<Boolean> create(IjkVideoView view) {
    return new PreviewPlayingAction(view);
  }

  @Override public void call(Boolean aBoolean) {
    // Plays while the video is meant to be visible, pauses otherwise.
    if (aBoolean) {
      // A null value fails when unboxed, with a NullPointerException.
      view.start();
    } else {
      view.pause();
    }
  }
}
