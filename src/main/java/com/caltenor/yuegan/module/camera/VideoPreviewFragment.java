/*
 * Plays back a captured video inside a fragment and lets the user either return it to the calling
 * activity or drop it. The capture result is read from the host activity's intent. It seeds the
 * preview image, the first duration label and the button labels, and the ijkplayer view is wired
 * to this fragment's completion, error, info and prepared callbacks. The play button toggles
 * between two states. The playing state hides the preview and the accept and decline buttons and
 * starts a once-a-second progress loop on progressHandler. The paused state shows those buttons
 * and stops the loop. Accept and decline each finish the activity with a result.
 */
package com.caltenor.yuegan.module.camera;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.caltenor.base.fragment.TBaseFragment;
import com.caltenor.base.utils.DateUtils;
import com.caltenor.ijk.widget.media.IjkVideoView;
import com.bumptech.glide.Glide;
import com.flurgle.camerakit.VideoCaptureResult;
import com.fugue.dosomi.k12.kjb.teacher.R;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class VideoPreviewFragment extends TBaseFragment implements IMediaPlayer.OnCompletionListener,IMediaPlayer.OnErrorListener,IMediaPlayer.OnInfoListener,IMediaPlayer.OnPreparedListener{

    @BindView(R.id.ijkVideoView)
    IjkVideoView mIjkVideoView;
    @BindView(R.id.videocapture_preview_iv)
    ImageView mVideocapturePreviewIv;
    @BindView(R.id.playing_time)
    TextView mPlayingTime;
    @BindView(R.id.total_duration)
    TextView mTotalDuration;
    @BindView(R.id.paly_seek)
    SeekBar mPalySeek;
    @BindView(R.id.mediaController)
    RelativeLayout mMediaController;
    @BindView(R.id.videocapture_playbtn)
    TextView mVideocapturePlaybtn;
    @BindView(R.id.videocapture_acceptbtn_iv)
    TextView mVideocaptureAcceptbtnIv;
    @BindView(R.id.videocapture_declinebtn_iv)
    TextView mVideocaptureDeclinebtnIv;
    @BindView(R.id.bottomParent)
    RelativeLayout mBottomParent;
    @BindView(R.id.videocapture_container_rl)
    RelativeLayout mVideocaptureContainerRl;

    /**
     * Filled by readCaptureResult. initViews3 and the click handlers dereference it, so the
     * launching intent must carry it under the expected key.
     */
    private VideoCaptureResult captureResult;
    /**
     * Guards initPlayer so native libraries load and listeners attach once per fragment instance,
     * even though both initViews3 and togglePlayback call it.
     */
    private boolean playerInitialized;
    /**
     * Stays empty until the first play, and togglePlayback uses that emptiness to decide whether
     * the source must be set before starting.
     */
    private String videoUrl;
    private Handler progressHandler = new Handler();
    // Refreshes the playback position once a second
    private Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            // Dropping any pending copy first keeps at most one instance queued, so repeated
            // starts cannot stack several loops.
            progressHandler.removeCallbacks(this);
            int current = mIjkVideoView.getCurrentPosition();
            updateProgress(current);
            progressHandler.postDelayed(this, 1000);
        }
    };

    /**
     * Static, so one drawable instance is shared by every instance of this fragment for the life
     * of the process. onDestroyView detaches its callback from this fragment's button.
     */
    private static Drawable declineDrawable;

    @Override
    public void initLayoutId() {
        layoutId = R.layout.fragment_video_preview;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        readCaptureResult();
        initViews3();
    }


    private void stopUpdatingProgress() {
        progressHandler.removeCallbacks(progressUpdater);
    }

    private void setTotalDurationText(int totalDuration) {
        mTotalDuration.setText(DateUtils.formatClock(totalDuration));
    }

    private void setSeekMax(int max) {
        mPalySeek.setMax(max);
    }

    /**
     * Takes milliseconds. The label shows whole seconds, while the seek bar stays in milliseconds
     * to match the max set in onPrepared. For example, 65400 ms shows formatClock(65) and moves
     * the bar to 65400.
     */
    private void updateProgress(int millis) {
        mPlayingTime.setText(DateUtils.formatClock(millis/1000));
        mPalySeek.setProgress(millis);
    }

    private void readCaptureResult() {
        // Reads from the activity's intent rather than from fragment arguments. With no extras,
        // captureResult is left null.
        Bundle args = getActivity().getIntent().getExtras();
        if (args != null) {
            captureResult = (VideoCaptureResult) args.getSerializable("REQUEST_STRING_TYPE");
        }
    }

    private void initViews3() {
        initPlayer();

        showPausedState();
        // Shows captureResult.b until onPrepared replaces the label with the player's own
        // duration.
        setTotalDurationText(captureResult.b);
        loadPreviewImage();
        bindSeekListener();
        setupButtons();
    }

    private void setupButtons() {
        // Empty or null labels leave the layout's default text in place.
        if (!TextUtils.isEmpty(captureResult.e)) {
            mVideocaptureDeclinebtnIv.setText(captureResult.e);
        }
        if (!TextUtils.isEmpty(captureResult.d)) {
            mVideocaptureAcceptbtnIv.setText(captureResult.d);
        }
        // Any value other than -1 puts the drawable above the decline label.
        if (captureResult.c != -1) {
            if (declineDrawable == null) {
                declineDrawable = getResources().getDrawable(R.drawable.bt_luzhi_quxiao_normal);
                // setCompoundDrawables uses the drawable's existing bounds, so they are set to the
                // intrinsic size once, when it is first loaded.
                declineDrawable.setBounds(0, 0, declineDrawable.getIntrinsicWidth(), declineDrawable.getIntrinsicHeight());
            }
            mVideocaptureDeclinebtnIv.setCompoundDrawables(null, declineDrawable, null, null);
        }
    }

    private void initPlayer() {
        if (!playerInitialized) {
            playerInitialized = true;
            // init player
            IjkMediaPlayer.loadLibrariesOnce(null);
            IjkMediaPlayer.native_profileBegin("libijkplayer.so");
            mIjkVideoView.setOnCompletionListener(this);
            mIjkVideoView.setOnInfoListener(this);
            mIjkVideoView.setOnErrorListener(this);
            mIjkVideoView.setOnPreparedListener(this);
            mIjkVideoView.setRender(IjkVideoView.RENDER_TEXTURE_VIEW);
        }
    }

    private void loadPreviewImage() {
        Glide.with(getContext())
                .load(captureResult.a)
                .asBitmap()
                .placeholder(0)
                .centerCrop()
                .skipMemoryCache(true)
                .into(mVideocapturePreviewIv);
    }

    private void bindSeekListener() {
        mPalySeek.setOnSeekBarChangeListener(seekListener);
    }

    @OnClick({R.id.videocapture_playbtn, R.id.videocapture_acceptbtn_iv, R.id.videocapture_declinebtn_iv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.videocapture_playbtn:
                togglePlayback();
                break;
            case R.id.videocapture_acceptbtn_iv:
                acceptCapture();
                break;
            case R.id.videocapture_declinebtn_iv:
                declineCapture();
                break;
        }
    }

    private void togglePlayback() {
        // Repeats the one-time setup in case playback is requested first; the guard makes the
        // extra call harmless.
        initPlayer();
        if (mIjkVideoView.isPlaying()) {
            mIjkVideoView.pause();
            showPausedState();
        } else {
            if(mIjkVideoView.getVisibility() != View.VISIBLE){
                showView(mIjkVideoView);
            }
            // On the first play the URI is set from captureResult.a before starting. Later plays
            // call start on the source that is already set.
            if(TextUtils.isEmpty(videoUrl)) {
                videoUrl = captureResult.a;
                mIjkVideoView.setVideoURI(Uri.parse(videoUrl));
                mIjkVideoView.start();
            }else{
                mIjkVideoView.start();
            }
            // The state switch and the progress loop begin right away, before onPrepared has set
            // the seek bar's range.
            showPlayingState();
            startUpdatingProgress();
        }
    }

    private void acceptCapture() {
        Intent intent = new Intent();
        // Returns captureResult.a to the caller under the same extra key that was used to receive
        // the capture.
        intent.putExtra("REQUEST_STRING_TYPE", captureResult.a);
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    private void declineCapture() {
        // No data intent is attached, so the caller sees only the cancel code.
        getActivity().setResult(Activity.RESULT_CANCELED);
        getActivity().finish();
    }

    private void showPlayingState() {
        // The preview image is hidden here, and showPausedState never shows it again, so after the
        // first play the video view stays in its place.
        hideView(mVideocapturePreviewIv);
        hideView(mVideocaptureAcceptbtnIv);
        hideView(mVideocaptureDeclinebtnIv);
        mVideocapturePlaybtn.setSelected(true);
        mVideocapturePlaybtn.setText(R.string.TxtPause);
    }

    private void showPausedState() {
        showView(mVideocaptureAcceptbtnIv);
        showView(mVideocaptureDeclinebtnIv);
        mVideocapturePlaybtn.setSelected(false);
        mVideocapturePlaybtn.setText(R.string.TxtPlay);
        // Every path into the paused state, including completion and error, ends the progress loop
        // here.
        stopUpdatingProgress();
    }

    private void startUpdatingProgress() {
        progressHandler.removeCallbacks(progressUpdater);
        progressHandler.post(progressUpdater);
    }

    /**
     * Only the release of a drag is acted on. Progress is in milliseconds, matching the max set in
     * onPrepared, so it passes straight to seekTo; intermediate changes during the drag do not
     * seek.
     */
    private final SeekBar.OnSeekBarChangeListener seekListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            mIjkVideoView.seekTo(seekBar.getProgress());
        }
    };

    @Override
    public void onCompletion(IMediaPlayer mp) {
        showPausedState();
        // Resets both the label and the bar to the start. The paused state has already stopped the
        // loop, so nothing overwrites the zero.
        updateProgress(0);
    }

    @Override
    public boolean onInfo(IMediaPlayer mp, int what, int extra) {
        // No info codes are handled, so every code returns false.
        switch (what) {
            default:
                return false;
        }
    }

    @Override
    public boolean onError(IMediaPlayer mp, int what, int extra) {
        // Switches to the paused state so the accept and decline buttons reappear and the progress
        // loop stops.
        showPausedState();
        return false;
    }

    @Override
    public void onPrepared(IMediaPlayer mp) {
        // Duration arrives in milliseconds as a long: the label gets seconds and the seek max
        // keeps milliseconds. For 12345 ms the label shows formatClock(12) and the max becomes
        // 12345.
        setTotalDurationText(((int) mp.getDuration()) / 1000);
        setSeekMax((int) mp.getDuration());
    }

    @Override
    public void onDestroyView() {
        // The loop is stopped before playback is released, so run does not read a position from a
        // stopped player.
        stopUpdatingProgress();
        if (mIjkVideoView != null) {
            mIjkVideoView.stopPlayback();
        }
        // After setCompoundDrawables, the shared static drawable holds this button as its
        // callback. Clearing it only when it still points here releases this view without
        // detaching the button of another live instance.
        if (declineDrawable != null && declineDrawable.getCallback() == mVideocaptureDeclinebtnIv) {
            declineDrawable.setCallback(null);
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears every callback and message left on the handler, including the progress loop.
        progressHandler.removeCallbacksAndMessages(null);
    }
}
