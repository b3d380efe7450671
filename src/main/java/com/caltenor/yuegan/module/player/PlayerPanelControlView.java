/*
 * A sliding panel over the player that shows the current column's blurred and plain cover, the
 * term title, and the term list with download and play actions. It also holds a seek bar with time
 * labels and previous, play and next buttons. showPanel fills it with a ColumnInfo, the current
 * term and the term list and slides it up; the close button slides it down and hides it when the
 * animation ends. Player and download events arrive through the onEventMainThread overloads and
 * update the play button, spinner, seek bar and list, while button and seek actions go to the
 * player manager. Term actions use the columnInfo stored by showPanel, so showPanel must have run
 * first.
 */
package com.caltenor.yuegan.module.player;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caltenor.base.module.downloader.DownloadManager;
import com.caltenor.base.module.downloader.DownloadRequest;
import com.caltenor.base.utils.DateUtils;
import com.caltenor.base.utils.ImageLoader;
import com.caltenor.config.MApplication;
import com.caltenor.proto.TeacherColumn.ColumnInfo;
import com.caltenor.proto.TeacherColumn.ColumnTermList;
import com.fugue.dosomi.k12.kjb.teacher.R;

import java.util.List;

public class PlayerPanelControlView extends RelativeLayout {
    @BindView(R.id.backendCover)
    ImageView mBackendCover;
    @BindView(R.id.backendCoverMask)
    ImageView mBackendCoverMask;
    @BindView(R.id.closeBtn)
    ImageView mCloseBtn;
    @BindView(R.id.columnCover)
    ImageView mColumnCover;
    @BindView(R.id.columnTitle)
    TextView mColumnTitle;
    @BindView(R.id.playPreBtn)
    ImageView mPlayPreBtn;
    @BindView(R.id.playBtn)
    ImageView mPlayBtn;
    @BindView(R.id.playNextBtn)
    ImageView mPlayNextBtn;
    @BindView(R.id.seekBar)
    SeekBar mSeekBar;
    @BindView(R.id.listView)
    ListView mListView;
    @BindView(R.id.currentPosition)
    TextView mCurrentPosition;
    @BindView(R.id.totalPosition)
    TextView mTotalPosition;
    @BindView(R.id.progressBar)
    ProgressBar mProgressBar;
    private Animation showAnimation;
    private Animation hideAnimation;
    private ColumnInfo columnInfo;
    private com.caltenor.yuegan.module.column.PlayTermAdapter termAdapter;
    /**
     * True while the user drags the seek bar, so position updates don't move the thumb under the
     * finger.
     */
    private boolean seeking;
    private ColumnTermList currentTerm;

    private boolean buffering = false;
    private int lastPosition = 0;

    public PlayerPanelControlView(Context context) {
        super(context);
        setClickable(true);
        // Inflate before binding, and bind before initTermList and initSeekBar, since those use
        // mListView and mSeekBar.
        inflate(context, R.layout.player_panel_view, this);
        initAnimations(context);
        ButterKnife.bind(this);
        initTermList();
        initSeekBar();
        // Sets the play button from the player's state at creation; player events keep it in step
        // afterwards.
        syncPlayButton();
    }

    private void initAnimations(Context context) {
        showAnimation = AnimationUtils.loadAnimation(context, R.anim.up_from_bottom);
        hideAnimation = AnimationUtils.loadAnimation(context, R.anim.down_from_top);
        hideAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // Both slides take 200 ms; setting this after loading replaces whatever duration the
        // animation resources give.
        showAnimation.setDuration(200);
        hideAnimation.setDuration(200);
    }

    private void loadCovers(String url) {
        // The background uses the same image URL with a blur processing suffix, and the foreground
        // uses the plain URL.
        ImageLoader.getInstance().loadImage(mBackendCover, 0, url + "?imageMogr2/blur/50x60");
        ImageLoader.getInstance().loadImage(mColumnCover, 0, url);
    }

    private void initTermList() {
        termAdapter = new com.caltenor.yuegan.module.column.PlayTermAdapter(getContext());
        termAdapter.setTermListener(new com.caltenor.yuegan.module.column.callbacks.TermSelectListener() {
            @Override
            public void onTermSelected(ColumnTermList item) {
                // Uses the columnInfo from the last showPanel call.
                DownloadManager.getInstance().downloadColumn(item, columnInfo);
            }

            @Override
            public void onKeepPlayClicked(ColumnTermList item) {
                PlayerManager.getInstance().toggleColumnTerm(termAdapter.getItems(), item, columnInfo);
            }
        });
        mListView.setAdapter(termAdapter);
        // onTermItemClick is package-private, so a listener in this package can forward list
        // clicks to it.
        mListView.setOnItemClickListener(PlayerPanelClickListener.create(this));
    }

    private void initSeekBar() {
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                seeking = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The bar's max and progress come from counter.end and counter.current, so this
                // value is in the same units as those counters; seeking is cleared only after the
                // seek is sent.
                int seek = seekBar.getProgress();
                MApplication.initSdks().getPlayerManager().seekTo(seek);
                seeking = false;
            }
        });
    }

    private void syncPlayButton() {
        mPlayBtn.setSelected(PlayerManager.getInstance().isPlaying());
    }

    private void setTermTitle(ColumnTermList currentItem) {
        currentTerm = currentItem;
        // current must not be null, as its title is read directly.
        mColumnTitle.setText(currentItem.title);
    }

    public void hidePanel() {
        startAnimation(hideAnimation);
    }

    void onTermItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Looks the term up through the adapter at the clicked position; a null item is skipped.
        ColumnTermList term = (ColumnTermList) parent.getAdapter().getItem(position);
        if (term != null) {
            PlayerManager.getInstance().toggleColumnTerm(termAdapter.getItems(), term, columnInfo);
        }
    }

    public void showPanel(ColumnInfo info, ColumnTermList current, List<ColumnTermList> items) {
        mProgressBar.setVisibility(View.GONE);
        // Stored before loadCovers reads columnInfo.image and before any term action uses it.
        this.columnInfo = info;
        setVisibility(View.VISIBLE);
        startAnimation(showAnimation);
        termAdapter.setItems(items);
        // Whether the column is subscribed decides the adapter's select mode.
        termAdapter.setSelectMode(info.subscribed);
        loadCovers(columnInfo.image);
        setTermTitle(current);
    }

    public void onEventMainThread(DownloadRequest request) {
        // Redraws the term list on any download request update.
        termAdapter.notifyDataSetChanged();
    }

    public void onEventMainThread(PlayerEvent<ColumnTermList> event) {
        if (event.type == PlayerEventType.PLAYER_EVENT_TYPE_PAUSE) {
            mPlayBtn.setSelected(false);
        } else if (event.type == PlayerEventType.PLAYER_EVENT_TYPE_RESUME) {
            // 恢复播放
            mPlayBtn.setSelected(true);
        } else if (event.type == PlayerEventType.PLAYER_EVENT_TYPE_UPDATE_BUFFERRING_INFO) {
            // The extra is unboxed as an int; a value of 2 or more ends the buffering state and
            // anything lower starts it. For example, 1 shows the actions and the spinner and
            // selects the term whose id came with the event.
            int buffering = (int) event.extra;
            if (buffering >= 2) {
                this.buffering = false;
                termAdapter.setShowActions(false);
                if (mProgressBar.getVisibility() == View.VISIBLE) {
                    mProgressBar.setVisibility(View.GONE);
                }
            } else {
                this.buffering = true;
                termAdapter.setShowActions(true);
                termAdapter.setSelectedIndex(event.data.id);
                mProgressBar.setVisibility(View.VISIBLE);
            }
            termAdapter.notifyDataSetChanged();
        } else if (event.type == PlayerEventType.PLAYER_EVENT_TYPE_PREPAREING) {
            mPlayBtn.setSelected(true);
        } else if (event.type == PlayerEventType.PLAYER_EVENT_TYPE_UPDATE_PLAY_SONG_INFO) {
            PlayerCounters counter = (PlayerCounters) event.extra;
            // Max is set before progress so the progress is not clipped to an older, smaller max.
            // Times are divided by 1000 before formatting, so 65000 becomes 65.
            mSeekBar.setMax(counter.end);
            if (!seeking) {
                mSeekBar.setProgress(counter.current);
            }
            mCurrentPosition.setText(DateUtils.formatClock(counter.current / 1000));
            mTotalPosition.setText(DateUtils.formatClock(counter.end / 1000));
        } else if (event.type == PlayerEventType.PLAYER_EVENT_TYPE_START) {
            // 开始播放
            setTermTitle(PlayerManager.getInstance().getCurrentTerm());
            mPlayBtn.setSelected(true);
        } else if (event.type == PlayerEventType.PLAYER_EVENT_TYPE_ERROR) {
            // 播放错误
            mPlayBtn.setSelected(false);
            mProgressBar.setVisibility(View.GONE);
        } else if (event.type == PlayerEventType.PLAYER_EVENT_TYPE_STOP) {
            // 停止 停止播放,取消转轮
            mPlayBtn.setSelected(false);
            // STOP resets the progress and both labels to zero but leaves the bar's max.
            mSeekBar.setProgress(0);
            mProgressBar.setVisibility(View.GONE);
            mCurrentPosition.setText(DateUtils.formatClock(0));
            mTotalPosition.setText(DateUtils.formatClock(0));
        }
        // Only these types redraw the list; preparing and song-info ticks leave it alone, so
        // frequent position updates touch only the seek bar and labels.
        switch (event.type) {
            case PLAYER_EVENT_TYPE_PAUSE:
            case PLAYER_EVENT_TYPE_STOP:
            case PLAYER_EVENT_TYPE_ERROR:
            case PLAYER_EVENT_TYPE_START:
            case PLAYER_EVENT_TYPE_RESUME:
            case PLAYER_EVENT_TYPE_UPDATE_BUFFERRING_INFO:
                termAdapter.notifyDataSetChanged();
                break;
        }
    }

    @OnClick(R.id.closeBtn)
    public void onMCloseBtnClicked() {
        hidePanel();
    }

    @OnClick(R.id.playBtn)
    public void onMPlayBtnClicked() {
        // The play button always calls resumePlayback; its selected state changes only when a
        // player event comes back.
        PlayerManager.getInstance().resumePlayback();
    }

    @OnClick(R.id.playNextBtn)
    public void onMPlayNextBtnClicked() {
        PlayerManager.getInstance().playNext();
    }

    @OnClick(R.id.playPreBtn)
    public void onMPlayPreBtnClicked() {
        PlayerManager.getInstance().playPrevious();
    }
}
