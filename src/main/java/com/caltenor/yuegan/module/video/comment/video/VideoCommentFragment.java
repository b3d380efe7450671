/*
 * Plays the demo video in an IjkVideoView and shows its danmaku comments in a list, acting as the
 * view side of VideoCommentPresenter. The presenter pushes data in through the VideoCommentView
 * callbacks: the list, progress, durations, the playing item and gifts. Touches flow back as
 * seeks, item selections and audio clicks. initView reads the arguments and sets up the list and
 * seek bar; setupListeners then builds the presenter from the parsed demo.
 */
package com.caltenor.yuegan.module.video.comment.video;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.caltenor.base.fragment.TBaseFragment;
import com.caltenor.ijk.widget.media.IjkVideoView;
import com.caltenor.proto.Data;
import com.caltenor.yuegan.ui.views.gift.VideoCommentRewardView;
import com.fugue.dosomi.k12.kjb.teacher.R;
import com.orhanobut.logger.Logger;

import java.util.List;

public class VideoCommentFragment extends TBaseFragment<VideoCommentPresenter> implements VideoCommentAdapter.OnCommentClickListener, VideoCommentView {
    @BindView(R.id.ijkVideoView)
    IjkVideoView mIjkVideoView;
    @BindView(R.id.backBtn)
    ImageView mBackBtn;
    @BindView(R.id.playBtn)
    ImageView mPlayBtn;
    @BindView(R.id.playing_time)
    TextView mPlayingTime;
    @BindView(R.id.total_duration)
    TextView mTotalDuration;
    @BindView(R.id.paly_seek)
    SeekBar mPalySeek;
    @BindView(R.id.commentListView)
    ListView mCommentListView;
    private VideoCommentAdapter adapter;
    private Data.multimediaDemo demo;
    private int requestType = -1;
    /**
     * Only a finished drag is acted on: the released progress value goes to presenter.seekTo, and
     * moves in progress do nothing.
     */
    private final SeekBar.OnSeekBarChangeListener seekListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            presenter.seekTo(seekBar.getProgress());
        }
    };

    private void setupList() {
        adapter = new VideoCommentAdapter(getContext(), this);
        mCommentListView.setDividerHeight(0);
        mCommentListView.setAdapter(adapter);
        mCommentListView.setOnItemClickListener(VideoCommentItemClickListener.create(this));
    }

    private void readArguments() {
        Bundle bundle = getArguments();
        // The activity always puts this key into the arguments, with -1 when the launch extra was
        // absent.
        requestType = bundle.getInt("REQUEST_INT_TYPE");
        try {
            // If parsing throws, the stack trace is printed and demo stays null.
            demo = Data.multimediaDemo.parseFrom(bundle.getByteArray("BYTE_ARRAY_DATA_KEY"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    void onItemClick(AdapterView parent, View view, int position, long id) {
        // The item is read from the list's own adapter at the clicked position.
        final Data.Danmaku danmaku = (Data.Danmaku) parent.getAdapter().getItem(position);
        seekToDanmaku(danmaku, position);
        onDanmakuSelected(danmaku);
    }

    private void onDanmakuSelected(Data.Danmaku danmaku) {

    }

    private void seekToDanmaku(Data.Danmaku danmaku, int position) {
        // The row is highlighted and scrolled to, and the video then seeks to the second stored in
        // videoTime.
        adapter.setSelectedPosition(position);
        mCommentListView.setSelection(position);
        presenter.seekToSecond(danmaku.videoTime);
    }


    @Override
    public void displayDanmaku(Data.Danmaku danmaku) {
        // Setting the field alone does not redraw anything, so the refresh is needed for the audio
        // animation to move to the new row.
        adapter.playingDanmaku = danmaku;
        adapter.notifyDataSetChanged();
    }

    // audio
    @Override
    public void onCommentClick(Data.Danmaku danmaku, int position) {
        // The presenter gets the audio click first; the view then seeks to that comment as if its
        // row had been tapped.
        presenter.onDanmakuClick(danmaku);
        seekToDanmaku(danmaku, position);
    }

    private VideoCommentRewardView rewardView;

    @Override
    public void showGift(String url, int giftId, String username) {
        // The reward overlay is created once, centred over the activity content, and reused for
        // each later gift.
        if (rewardView == null) {
            rewardView = new VideoCommentRewardView(getContext());
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER;
            getActivity().addContentView(rewardView, params);
        }
        rewardView.showReward(url, giftId, username);
    }

    @Override
    public void setDanmakuList(List<Data.Danmaku> list) {
        adapter.addItems(false, list);
    }

    @Override
    public void setProgress(int progress) {
        mPalySeek.setProgress(progress);
    }

    @Override
    public void initView(Bundle saveInstanceState) {
        readArguments();
        setupList();
        mPalySeek.setOnSeekBarChangeListener(seekListener);
    }

    @Override
    public void setMaxProgress(int maxProgress) {
        mPalySeek.setMax(maxProgress);
    }

    @Override
    public void onDurationReady(int position) {
        // 需要移动list到当前选中的位置 防止选中的item不可见
        Logger.i("当前focus的position " + position);
        adapter.setSelectedPosition(position);
        // Scrolls only when the row lies above the first or below the last visible one.
        if (position > mCommentListView.getLastVisiblePosition()
                || position < mCommentListView.getFirstVisiblePosition()) {
            mCommentListView.setSelection(position);
        }

        // 获得土豪出现的礼物
        Data.Danmaku danmaku = (Data.Danmaku) adapter.getItemAt(position);
        // Only gift comments, danmakuType 3, ask the presenter for a reward display.
        if (danmaku != null && danmaku.danmakuType == 3) {
            presenter.showGiftReward(danmaku);
        }
    }

    // 视频当前时长
    @Override
    public void setCurrentTimeText(String text) {
        mPlayingTime.setText(text);
    }

    @Override
    public void initLayoutId() {
        layoutId = R.layout.fragment_video_comment;
    }

    @Override
    public void setDurationText(String text) {
        mTotalDuration.setText(text);
    }

    @Override
    protected void setupListeners() {
        // This needs requestType and demo from readArguments, so it depends on initView having run
        // first.
        presenter = new VideoCommentPresenter(getContext(), this, requestType, mIjkVideoView, demo.demoPath);
    }

    @Override
    public void onPlaybackFinished() {
        // The bar is set to its maximum so that it ends full even if the last progress update fell
        // short.
        mPalySeek.setProgress(mPalySeek.getMax());
        mPlayBtn.setSelected(false);
    }

    @OnClick({R.id.backBtn, R.id.playBtn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backBtn:
                getActivity().finish();
                break;
            case R.id.playBtn:
                // The play button only calls releaseHandlers here; its selected state changes
                // through showPlayButton and hidePlayButton.
                presenter.releaseHandlers();
                break;
        }
    }

    @Override
    public void showPlayButton() {
        // The selected state drives the button's look: false here and when playback finishes, true
        // in hidePlayButton.
        mPlayBtn.setSelected(false);
    }

    @Override
    public void hidePlayButton() {
        mPlayBtn.setSelected(true);
    }
}
