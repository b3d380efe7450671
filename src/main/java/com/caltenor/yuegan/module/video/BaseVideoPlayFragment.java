/*
 * Base for screens that play one video. Subclasses supply the views, the URL and the presenter,
 * and this class wires the seek bar and play button to a VideoPlayPresenter and applies the
 * presenter's updates to those views. initView hides the video view and attaches the listeners.
 * setupListeners then builds the presenter, gives it the view and URL, and calls releaseHandlers,
 * which runs togglePlayback and so starts playback. The listeners read presenter only when they
 * fire, so they still work although the presenter is created after they are set.
 */
package com.caltenor.yuegan.module.video;

import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.caltenor.afdl.views.DebouncedClickListener;
import com.caltenor.base.fragment.TBaseFragment;
import com.caltenor.ijk.widget.media.IjkVideoView;

public abstract class BaseVideoPlayFragment<P extends VideoPlayPresenter> extends TBaseFragment<P> implements VideoPlayView {

    public abstract IjkVideoView videoView();

    public abstract TextView durationText();

    public abstract TextView currentTimeText();

    public abstract String videoUrl();

    public abstract SeekBar seekBar();

    /**
     * playButton, currentTimeText and durationText may return null, and each use here checks for
     * that first.
     */
    public abstract View playButton();

    public abstract P createPresenter();

    /**
     * Runs from TBaseFragment.initData after binding and before setupListeners creates the
     * presenter. Subclasses call super.initView first.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        showRefreshHint();
        onHide();
        onShow();
    }

    @Override
    protected void setupListeners() {
        super.setupListeners();
        this.presenter = createPresenter();
        this.presenter.setVideoView(videoView());
        this.presenter.setVideoUrl(videoUrl());
        this.presenter.releaseHandlers();
    }

    private void showRefreshHint() {
        setInvisible(videoView());
    }

    private void onHide() {
        seekBar().setOnSeekBarChangeListener(seekBarListener);
    }

    private void onShow() {
        if (playButton() != null) {
            playButton().setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View view) {
                    presenter.togglePlayback();
                }
            });
        }
    }

    private final SeekBar.OnSeekBarChangeListener seekBarListener = new SeekBar.OnSeekBarChangeListener() {

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // Seeks only when the drag ends, not on each progress step. The progress is in
            // milliseconds because setMaxProgress receives the player's duration.
            presenter.seekTo(seekBar.getProgress());
        }
    };

    public void pauseVideo() {
        this.presenter.pausePlayback();
    }

    public void resumeVideo() {
        this.presenter.resumePlayback();
    }

    @Override
    public void showControls() {
        // The presenter calls this when progress updates start: the hidden video view becomes
        // visible and the play button is hidden.
        if (videoView().getVisibility() != View.VISIBLE) {
            showView(videoView());
        }
        if (playButton() != null) {
            hideView(playButton());
        }
    }

    @Override
    public void hideControls() {
        // The presenter calls this on completion or error, which brings the play button back.
        if (playButton() != null) {
            showView(playButton());
        }
    }

    public boolean isVideoPlaying() {
        return presenter.isPlaying();
    }

    @Override
    public void setProgress2(int time) {
        seekBar().setProgress(time);
    }

    @Override
    public void setMaxProgress(int duration) {
        seekBar().setMax(duration);
    }

    @Override
    public void setCurrentTime(String time) {
        if (currentTimeText() != null) {
            currentTimeText().setText(time);
        }
    }

    @Override
    public void setDuration(String duration) {
        if (durationText() != null) {
            durationText().setText(duration);
        }
    }

}
