/*
 * Runs a callback when a MediaPlayer reports an error.
 */
package com.caltenor.yuegan.module.task.correct;

import android.media.MediaPlayer;

final class TimelineErrorListener implements MediaPlayer.OnErrorListener {
  /**
   * The same callback may also serve the completion listener.
   */
  private final io.reactive.function.Action callback;

  private TimelineErrorListener(io.reactive.function.Action callback) {
    this.callback = callback;
  }

  public static MediaPlayer.OnErrorListener create(io.reactive.function.Action callback) {
    return new TimelineErrorListener(callback);
  }

  @Override public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
    // Both error codes are ignored; the callback runs whatever the error.
    callback.run();
    // Handled, so MediaPlayer does not also call the completion listener.
    return true;
  }
}
