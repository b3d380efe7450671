/*
 * Starts a MediaPlayer as soon as it is prepared, through one shared stateless listener.
 */
package com.caltenor.yuegan.module.task.correct;

import android.media.MediaPlayer;

final class TimelinePreparedListener implements MediaPlayer.OnPreparedListener {
  private static final TimelinePreparedListener instance = new TimelinePreparedListener();

  private TimelinePreparedListener() {
  }

  public static MediaPlayer.OnPreparedListener getInstance() {
    return instance;
  }

  @Override public void onPrepared(MediaPlayer mediaPlayer) {
    // Playback begins immediately, with no further check.
    mediaPlayer.start();
  }
}
