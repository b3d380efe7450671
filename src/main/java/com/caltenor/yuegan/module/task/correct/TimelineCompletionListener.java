/*
 * Runs a callback when a MediaPlayer finishes playing.
 */
package com.caltenor.yuegan.module.task.correct;

import android.media.MediaPlayer;

final class TimelineCompletionListener implements MediaPlayer.OnCompletionListener {
  /**
   * Fixed at creation; each completion runs it once.
   */
  private final io.reactive.function.Action callback;

  private TimelineCompletionListener(io.reactive.function.Action callback) {
    this.callback = callback;
  }

  public static MediaPlayer.OnCompletionListener create(io.reactive.function.Action callback) {
    return new TimelineCompletionListener(callback);
  }

  @Override public void onCompletion(MediaPlayer mediaPlayer) {
    // The player argument is not used; only the callback runs.
    callback.run();
  }
}
