/*
 * Drives an IjkVideoView for one URL: it starts, pauses and seeks playback, listens to player
 * events, and pushes time, duration and control visibility to a VideoPlayView. The view and URL
 * must be set before togglePlayback, whose first call initialises the native player once and
 * registers this presenter as the player's listener. While playing, a Handler repeats
 * progressRunnable every 250 ms to report the position, and pause, completion, error and onCreate
 * cancel it. The completed flag blocks pausePlayback and resumePlayback after the end until
 * togglePlayback plays again.
 */
package com.caltenor.yuegan.module.video;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;

import com.caltenor.base.presenter.BasePresenter;
import com.caltenor.ijk.widget.media.IjkVideoView;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class VideoPlayPresenter extends BasePresenter<VideoPlayView> implements
        IMediaPlayer.OnPreparedListener,
        IMediaPlayer.OnCompletionListener,
        IMediaPlayer.OnErrorListener,
        IMediaPlayer.OnInfoListener {
    /**
     * playable is never cleared in this class. seekable turns false once the player reports
     * MEDIA_INFO_NOT_SEEKABLE, and after that seekTo does nothing.
     */
    private boolean seekable = true, playable = true;
    private IjkVideoView videoView;
    private String videoUrl;
    /**
     * Stays empty until the first start, and that empty value marks that the source has not been
     * set yet, so the URI is set only once.
     */
    private String playUrl;
    private boolean completed;
    private boolean libraryInitialized;
    /**
     * It is created with no Looper argument, so it posts to the thread that built the presenter.
     */
    private Handler handler = new Handler();
    private com.jmolsmobile.landscapevideocapture.player.OrientationHelper orientationHelper = new com.jmolsmobile.landscapevideocapture.player.OrientationHelper();
    /**
     * -1 means no time has been formatted yet.
     */
    private int currentSecond = -1;

    public VideoPlayPresenter(Context context, VideoPlayView view) {
        super(context, view);
    }

    /**
     * TBaseFragment.onDestroy calls onCreate, which releases the view.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        this.releasePlayer();
        this.stopProgressUpdates();
        this.releaseHelper();
    }

    private void updateTime(int time) {
        getView().setCurrentTime(formatTime(time));
        getView().setProgress2(time);
    }

    private void updateDuration(int duration) {
        getView().setDuration(formatTime(duration));
        getView().setMaxProgress(duration);
    }

    /**
     * Worked example: 3725000 ms gives 3725 s, so sec 5, min 2, hour 1 and the text 01:02:05,
     * while 65000 ms gives 01:05 with no hour part. It also stores the whole seconds in
     * currentSecond, so after onPrepared that field holds the duration until the next progress
     * tick.
     */
    private String formatTime(int time) {
        int seconds = time / 1000;
        int sec = seconds % 60;
        int min = (seconds / 60) % 60;
        int hour = seconds / 3600;
        this.currentSecond = seconds;
        return hour > 0 ? String.format("%02d:%02d:%02d", hour, min, sec) : String.format("%02d:%02d", min, sec);
    }

    private Runnable progressRunnable = new Runnable() {
        public void run() {
            // Removing itself first keeps a single repeating chain, even when startProgressUpdates
            // posts it again while it is already queued.
            handler.removeCallbacks(this);
            int time = videoView.getCurrentPosition();
            updateTime(time);
            handler.postDelayed(this, 250);
        }
    };

    private void startProgressUpdates() {
        // currentSecond restarts at 0 here, and the view is told to show the video before the
        // first tick.
        currentSecond = 0;
        getView().showControls();
        handler.removeCallbacks(progressRunnable);
        handler.post(progressRunnable);
    }

    private void stopProgressUpdates() {
        handler.removeCallbacks(progressRunnable);
    }

    private void initPlayer() {
        // Runs once per presenter: the native libraries load, and this presenter becomes the
        // player's completion, info, error and prepared listener.
        if (!libraryInitialized) {
            libraryInitialized = true;
            IjkMediaPlayer.loadLibrariesOnce(null);
            IjkMediaPlayer.native_profileBegin("libijkplayer.so");
            videoView.setOnCompletionListener(this);
            videoView.setOnInfoListener(this);
            videoView.setOnErrorListener(this);
            videoView.setOnPreparedListener(this);
            videoView.setRender(IjkVideoView.RENDER_TEXTURE_VIEW);
        }
    }

    private void releasePlayer() {
        if (videoView != null) {
            videoView.setOnCompletionListener(null);
            videoView.setOnInfoListener(null);
            videoView.setOnErrorListener(null);
            videoView.setOnPreparedListener(null);
            videoView.stopPlayback();
        }
    }

    private void releaseHelper() {
        if (orientationHelper != null) {
            orientationHelper.disable();
        }
    }

    public void setVideoView(IjkVideoView videoView) {
        this.videoView = videoView;
    }

    /**
     * TBaseFragment.onPause calls onResume2.
     */
    @Override
    public void onResume2() {
        pausePlayback();
    }

    public void seekTo(int time) {
        if (playable && seekable) {
            videoView.seekTo(time);
        }
    }

    @Override
    public void onPause2() {

    }

    @Override
    public void onStop2() {

    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    @Override
    public void onDestroy2() {

    }

    public void releaseHandlers() {
        togglePlayback();
    }

    /**
     * 判断是否在播放
     *
     * @return - 播放的状态
     */
    public boolean isPlaying() {
        return videoView.isPlaying();
    }

    public void togglePlayback() {
        if (playable) {
            initPlayer();
            if (videoView.isPlaying()) {
                videoView.pause();
                getView().showPlayButton();
                stopProgressUpdates();
            } else {
                completed = false;
                // First start: the URI is set, and progress updates wait for
                // MEDIA_INFO_VIDEO_RENDERING_START in onInfo. Later starts resume the loaded
                // source and begin updates at once.
                if (TextUtils.isEmpty(playUrl)) {
                    playUrl = videoUrl;
                    videoView.setVideoURI(Uri.parse(playUrl));
                    videoView.start();
                } else {
                    videoView.start();
                    startProgressUpdates();
                }
            }
        }
    }

    @Override
    public void onCompletion(IMediaPlayer mediaPlayer) {
        completed = true;
        getView().hideControls();
        stopProgressUpdates();
    }

    @Override
    public boolean onError(IMediaPlayer mediaPlayer, int i, int i1) {
        stopProgressUpdates();
        // The time text and seek bar reset to zero before the play button is brought back.
        updateTime(0);
        getView().hideControls();
        return false;
    }

    @Override
    public boolean onInfo(IMediaPlayer mediaPlayer, int i, int i1) {
        switch (i) {
            case IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START:// 播放
                startProgressUpdates();
                break;
            // showContent shows the loading dialog and showLoading hides it.
            case IMediaPlayer.MEDIA_INFO_BUFFERING_START:
                showContent();
                break;
            case IMediaPlayer.MEDIA_INFO_BUFFERING_END:
                showLoading();
                break;
            case IMediaPlayer.MEDIA_INFO_NOT_SEEKABLE:
                // Once cleared, seekable stays false for this presenter, so seekTo ignores later
                // drags.
                seekable = false;
                break;
        }
        return false;
    }

    @Override
    public void onPrepared(IMediaPlayer iMediaPlayer) {
        //Duration
        updateDuration((int) iMediaPlayer.getDuration());
        // Hides the loading dialog shown while the source was opened.
        showLoading();
    }

    /**
     * 暂停播放
     */
    public void pausePlayback() {
        // Skipped after completion. Otherwise the player pauses, the view shows its play button,
        // and progress ticks stop.
        if (!completed) {
            videoView.pause();
            getView().showPlayButton();
            stopProgressUpdates();
        }
    }

    /**
     * 取消暂停
     */
    public void resumePlayback() {
        if (!completed) {
            // Follows the same start steps as togglePlayback, but it leaves completed unchanged
            // and does not check playable.
            if (TextUtils.isEmpty(playUrl)) {
                playUrl = videoUrl;
                videoView.setVideoURI(Uri.parse(playUrl));
                videoView.start();
            } else {
                videoView.start();
                startProgressUpdates();
            }
        }
    }

    public int getCurrentSecond() {
        // Example: after a tick at 42500 ms this returns 42, and before any time has been
        // formatted it returns 1 instead of -1.
        return currentSecond == -1 ? 1 : currentSecond;
    }
}
