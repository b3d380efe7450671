// Stand-in for the app's fork of LandscapeVideoCapture (com.jmolsmobile.landscapevideocapture), not served here: only the members this app calls.
package com.jmolsmobile.landscapevideocapture.player;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * Player events reported by the app's VideoPlayer (the fork names this interface and its methods
 * by letters; the names here say what VideoPlayer reports through each).
 */
public interface VideoPlayerListener {
    void onPlaybackStarted();

    void onPlaybackPaused();

    void onPlaybackStopped();

    void onPlaybackCompleted(String path);

    void onPlaybackError(String path);

    void onBufferingUpdate(int percent);

    void onVideoSizeChanged(int width, int height);

    void onInfo(String path, int what, int extra);

    void onPrepared(IMediaPlayer mp);
}
