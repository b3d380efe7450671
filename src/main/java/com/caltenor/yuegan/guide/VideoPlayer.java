/*
 * Wraps one IjkMediaPlayer in an integer state machine, whose codes are listed on mState. It
 * forwards player events to an optional VideoPlayerListener. Calls go in this order: createPlayer,
 * then setDataSource, which also starts async preparation, then the playback controls. onPrepared
 * starts playing on its own. Each control checks mState and quietly ignores calls from states that
 * do not allow it. reset releases the player and builds a new one, while release leaves no player,
 * so createPlayer is needed before further use.
 */
package com.caltenor.yuegan.guide;

import java.io.IOException;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class VideoPlayer implements IMediaPlayer.OnPreparedListener {
    /**
     * Null until createPlayer and after release. setDataSource and isPlayingNow need a live
     * player, because they do not check for null.
     */
    protected IMediaPlayer mMediaPlayer = null;
    // 0 idle, 1 preparing, 2 prepared, 3 playing, 4 paused, 5 stopped, 6 playback completed
    private int mState = 0;
    private String mVideoPath;
    private int mBufferPercent = 0;
    private boolean mPlayedOnce = false;
    private IMediaPlayer.OnPreparedListener mOnPreparedListener;
    private com.jmolsmobile.landscapevideocapture.player.VideoPlayerListener mVideoCaptureListener;
    /**
     * True from onPrepared until an error, reset, createPlayer or release.
     */
    private boolean mIsPrepared = false;

    /**
     * Applies only to IjkMediaPlayer and runs inside createPlayer, so the options are in place
     * before any data source is prepared.
     */
    private void applyOptions() {
        if (mMediaPlayer instanceof IjkMediaPlayer) {
            IjkMediaPlayer player = (IjkMediaPlayer) mMediaPlayer;
            player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec", 1);
            player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-auto-rotate", 1);
            player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "overlay-format", IjkMediaPlayer.SDL_FCC_RV32);
            player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "framedrop", 60);
            player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "max-fps", 0);
            player.setOption(IjkMediaPlayer.OPT_CATEGORY_CODEC, "skip_loop_filter", 48);
        }
    }

    public VideoPlayer setVideoCaptureListener(com.jmolsmobile.landscapevideocapture.player.VideoPlayerListener listener) {
        mVideoCaptureListener = listener;
        return this;
    }

    /**
     * Every call makes a fresh player at state 0. It does not release an earlier player, which
     * reset does itself before calling here.
     */
    public void createPlayer() {
        mState = 0;
        mIsPrepared = false;
        mMediaPlayer = new IjkMediaPlayer();
        mMediaPlayer.setOnPreparedListener(this);
        mMediaPlayer.setOnBufferingUpdateListener(this::onBufferingInternal);
        mMediaPlayer.setOnCompletionListener(this::onCompletionInternal);
        mMediaPlayer.setOnErrorListener(this::onErrorInternal);
        mMediaPlayer.setOnVideoSizeChangedListener(this::onVideoSizeInternal);
        mMediaPlayer.setOnInfoListener(this::onInfoInternal);
        applyOptions();
    }

    /**
     * Preparation starts at once. If setting the source throws, the listener hears onPlaybackError
     * and the state stays where it was.
     */
    public void setDataSource(String path) {
        try {
            mVideoPath = path;
            mMediaPlayer.setDataSource(path);
            prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
            if (mVideoCaptureListener != null) {
                mVideoCaptureListener.onPlaybackError(mVideoPath);
            }
        }
    }

    void onCompletionInternal(IMediaPlayer mp) {
        // Completed (6) is a state startPlayback accepts, so playback can restart from here.
        mState = 6;
        mBufferPercent = 0;
        mPlayedOnce = false;
        if (mVideoCaptureListener != null) {
            mVideoCaptureListener.onPlaybackCompleted(mVideoPath);
        }
    }

    void onBufferingInternal(IMediaPlayer mp, int percent) {
        mBufferPercent = percent;
        if (mVideoCaptureListener != null) {
            mVideoCaptureListener.onBufferingUpdate(percent);
        }
    }

    void onVideoSizeInternal(IMediaPlayer mp, int width, int height,
                             int sar_num, int sar_den) {
        if (mVideoCaptureListener != null) {
            mVideoCaptureListener.onVideoSizeChanged(width, height);
        }
    }

    boolean onInfoInternal(IMediaPlayer mp, int what, int extra) {
        if (mVideoCaptureListener != null) {
            mVideoCaptureListener.onInfo(mVideoPath, what, extra);
        }
        // Returns false, so the info event is never treated as consumed here.
        return false;
    }

    public void prepareAsync() {
        // Only idle (0) or stopped (5) may prepare. A second call while preparing (1) is ignored
        // until onPrepared sets 2.
        if (mMediaPlayer != null && (mState == 0 || mState == 5)) {
            mMediaPlayer.prepareAsync();
            mState = 1;
        }
    }

    boolean onErrorInternal(IMediaPlayer mp, int what, int extra) {
        mState = 0;
        mIsPrepared = false;
        mBufferPercent = 0;
        if (mVideoCaptureListener != null) {
            mVideoCaptureListener.onPlaybackError(mVideoPath);
        }
        return false;
    }

    public void stopPlayback() {
        // Only playing (3) or paused (4) may stop. Afterwards state 5 allows prepareAsync again.
        if (mMediaPlayer != null && (mState == 3 || mState == 4)) {
            mMediaPlayer.stop();
            mState = 5;
            if (mVideoCaptureListener != null) {
                mVideoCaptureListener.onPlaybackStopped();
            }
        }
    }

    public void pausePlayback() {
        // The native player must report playing and the state must be 3. Any other combination is
        // a no-op.
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            if (mState == 3) {
                mMediaPlayer.pause();
                mState = 4;
                if (mVideoCaptureListener != null) {
                    mVideoCaptureListener.onPlaybackPaused();
                }
            }
        }
    }

    public void resumeOrStart() {
        startPlayback();
    }

    public void startPlayback() {
        if (mMediaPlayer != null) {
            // Prepared (2), paused (4) and completed (6) can start. A call while preparing (1) is
            // dropped, though onPrepared starts playback anyway.
            switch (mState) {
                case 2:
                case 4:
                case 6:
                    mMediaPlayer.start();
                    mState = 3;
                    mPlayedOnce = true;
                    if (mVideoCaptureListener != null) {
                        mVideoCaptureListener.onPlaybackStarted();
                    }
                    break;
            }
        }
    }

    public boolean isPlayingNow() {
        // Playing means both the native player and the state agree, matching the condition
        // pausePlayback checks.
        return mMediaPlayer.isPlaying() && mState == 3;
    }

    public void togglePlayback() {
        if (isPlayingNow()) {
            pausePlayback();
        } else {
            resumeOrStart();
        }
    }

    public int getState() {
        return mState;
    }

    /**
     * After reset the state is 0, so a new data source must be set before playing.
     */
    public void reset() {
        if (mMediaPlayer != null) {
            mMediaPlayer.reset();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        createPlayer();
    }

    public boolean isPrepared() {
        return mIsPrepared;
    }

    public void release() {
        // The listener is cleared first, so the stop below sends no onPlaybackStopped.
        mVideoCaptureListener = null;
        stopPlayback();
        if (mMediaPlayer != null) {
            mMediaPlayer.setSurface(null);
            mMediaPlayer.release();
        }
        mMediaPlayer = null;
        mIsPrepared = false;
    }

    @Override
    public void onPrepared(IMediaPlayer mp) {
        mState = 2;
        mIsPrepared = true;
        startPlayback();
        mPlayedOnce = true;
        if (mOnPreparedListener != null) {
            mOnPreparedListener.onPrepared(mp);
        }
        if (mVideoCaptureListener != null) {
            mVideoCaptureListener.onPrepared(mp);
        }
    }
}
