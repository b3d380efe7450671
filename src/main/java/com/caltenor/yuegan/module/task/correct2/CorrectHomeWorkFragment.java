/*
 * Plays one video full screen and ties playback to the fragment lifecycle. initView attaches the
 * seek listener and then calls startPlayer, which loads the native player, sizes the video view to
 * the screen, sets a fixed URI and starts it. The playerReady flag links startPlayer, onResume,
 * onPause and onDestroyView: resume and pause act only after startup, and teardown stops playback
 * and ends native profiling once. Tapping the back image closes the host activity.
 */
package com.caltenor.yuegan.module.task.correct2;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.caltenor.base.fragment.TBaseFragment;
import com.caltenor.ijk.widget.media.IjkVideoView;
import com.fugue.dosomi.k12.kjb.teacher.R;

import io.android.ui.DisplayUtil;
import io.android.ui.ViewFinder2;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class CorrectHomeWorkFragment extends TBaseFragment {
    @BindView(R.id.ijkVideoView)
    IjkVideoView mIjkVideoView;
    @BindView(R.id.img_back)
    ImageView mImgBack;
    @BindView(R.id.img_next)
    ImageView mImgNext;
    @BindView(R.id.seekBar)
    SeekBar mSeekBar;
    @BindView(R.id.label_current)
    TextView mLabelCurrent;
    @BindView(R.id.label_end)
    TextView mLabelEnd;
    @BindView(R.id.section_progress)
    RelativeLayout mSectionProgress;
    @BindView(R.id.img_toggle)
    ImageView mImgToggle;
    @BindView(R.id.field_comment)
    EditText mFieldComment;
    @BindView(R.id.btn_record)
    Button mBtnRecord;
    @BindView(R.id.emojiBtn)
    ImageView mEmojiBtn;
    @BindView(R.id.section_toolBar)
    RelativeLayout mSectionToolBar;
    @BindView(R.id.section_emoji)
    FrameLayout mSectionEmoji;
    @BindView(R.id.img_volume_level)
    ImageView mImgVolumeLevel;
    @BindView(R.id.section_record_ing)
    LinearLayout mSectionRecordIng;
    @BindView(R.id.section_record_cancel)
    RelativeLayout mSectionRecordCancel;
    @BindView(R.id.layer_record)
    FrameLayout mLayerRecord;


    /**
     * True from startPlayer until onDestroyView; guards against a second setup and keeps
     * native_profileBegin and native_profileEnd paired.
     */
    private boolean playerReady = false;

    @Override
    public void initView(Bundle savedInstanceState) {
        prepareData();
        bindSeekBar();
        startPlayer();
    }

    @Override
    public void initLayoutId() {
        this.layoutId = R.layout.fragment_correct;
    }

    @OnClick({R.id.img_back, R.id.img_next, R.id.img_toggle, R.id.emojiBtn})
    public void onClick(View view){
        // Only img_back has a case; clicks on img_next, img_toggle and emojiBtn reach default and
        // change nothing.
        switch (view.getId()){
            case R.id.img_back:
                getActivity().finish();
                break;
            default:
                break;
        }
    }
    private void prepareData() {


    }

    private void startPlayer() {
        if (!playerReady) {
            playerReady = true;
            // Loads the ijkplayer native libraries at most once per process, so repeated
            // startPlayer calls do not reload them.
            IjkMediaPlayer.loadLibrariesOnce(null);
            IjkMediaPlayer.native_profileBegin("libijkplayer.so");

            // apply the configured width and height to the video view's layout params
            ViewFinder2.updateLayoutParams(mIjkVideoView, params -> {
                // Both sides come from the screen size, so a 1080 by 1920 screen gives params of
                // 1080 by 1920.
                params.width = DisplayUtil.getScreenWidth();
                params.height = DisplayUtil.getScreenHeight();
            });
            mIjkVideoView.setVideoURI(Uri.parse("http://resv.videohost.example/FjULKbMGeui301HvJyZk5JP9iikx"));
            mIjkVideoView.start();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Before startPlayer has run, or once the view field is null, nothing is restarted.
        if (playerReady && mIjkVideoView != null) {
            mIjkVideoView.start();
        }
    }

    @Override
    public void onPause() {
        if (playerReady && mIjkVideoView != null) {
            mIjkVideoView.pause();
        }
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        if (playerReady) {
            // Cleared first so a later startPlayer call runs its whole setup again instead of
            // being skipped.
            playerReady = false;
            if (mIjkVideoView != null) {
                mIjkVideoView.stopPlayback();
            }
            IjkMediaPlayer.native_profileEnd();
        }
        super.onDestroyView();
    }

    private void bindSeekBar() {
        mSeekBar.setOnSeekBarChangeListener(seekListener);
    }

    /**
     * Initialized at construction, so it is already non-null when bindSeekBar runs from initView.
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
        }
    };
}
