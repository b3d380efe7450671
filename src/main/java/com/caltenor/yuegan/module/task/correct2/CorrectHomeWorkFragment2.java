/*
 * Plays a homework video full screen and lets the user pin text, voice and gift comments to the
 * current playback second. Every comment lives in state.commentList, which each adding caller
 * re-sorts by videoTime. refreshComments observes that list and rebuilds the RecyclerView rows. A
 * voice comment takes this path: button press, createRecordAction (MediaRecorder plus 100 ms
 * amplitude ticks), release, onRecordFinished, uploadAudio, then addVoiceComment. toDanmakus turns
 * the list into Data.Danmaku for CorrectRateActivity and DanmakuCache on submit, quit and delete,
 * while the keyboard, the gift panel and recording pause and resume the video.
 */
package com.caltenor.yuegan.module.task.correct2;

import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.caltenor.afdl.utils.input.KeyboardHeightProvider;
import com.caltenor.afdl.utils.input.KeyboardListener;
import com.caltenor.afdl.utils.input.KeyboardUtils;
import com.caltenor.afdl.utils.TextViewUtils;
import com.caltenor.afdl.views.AutoBgImageView;
import com.caltenor.base.model.Options;
import com.caltenor.base.module.event.EventBusManager;
import com.caltenor.base.utils.DateUtils;
import com.caltenor.dialog.ConfirmCancelListener;
import com.caltenor.dialog.PlusTwoDialog;
import com.caltenor.ijk.widget.media.IjkVideoView;
import com.caltenor.proto.Data;
import com.caltenor.proto.Gift;
import com.caltenor.yuegan.guide.DanmakuCache;
import com.caltenor.yuegan.guide.VideoPicker;
import com.caltenor.yuegan.module.task.correct.CorrectRateActivity;
import com.caltenor.yuegan.module.video.BaseVideoPlayFragment;
import com.caltenor.yuegan.module.video.VideoPlayPresenter;
import com.caltenor.yuegan.ui.views.gift.VideoCommentRewardView;
import com.fugue.dosomi.k12.kjb.teacher.R;

import io.android.ui.DisplayUtil;
import io.android.ui.DrawableFactory;
import io.android.ui.RecyclerUtil;
import io.android.ui.SafeRunner;
import io.android.ui.ViewFinder;
import io.android.ui.ViewFinder2;
import io.reactive.function.Action;
import io.reactive.function.Consumer;
import io.reactive.property.BooleanProperty;
import io.reactive.property.IntegerProperty;
import io.reactive.property.LongProperty;
import io.reactive.property.ObservableList;

import java.io.File;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 作业批改页面（带弹幕评论）
 */
public class CorrectHomeWorkFragment2 extends BaseVideoPlayFragment implements GiftPanel.GiftPanelListener, GiftView {

    /**
     * Reports keyboard show and hide to KeyboardCallback; toggleEmojiPanel also asks it whether
     * the keyboard is currently up.
     */
    private KeyboardHeightProvider keyboardWatcher;
    /**
     * Shared with RecordTouchListener, which writes pressingSubject and slideCancelSubject; all
     * comment rows live in its commentList.
     */
    CorrectState state = new CorrectState();

    /**
     * Read from the arguments; serves as the playback URL, the DanmakuCache key and the demoPath
     * sent on submit.
     */
    private String videoPath;
    private int taskId;
    /**
     * At most one voice clip plays at a time; playVoice releases the previous player before
     * creating the next one.
     */
    private MediaPlayer audioPlayer;

    /**
     * delayHandler runs the delayed list reveal and animHandler the voice-icon frames; onDestroy
     * clears both so neither runs afterwards.
     */
    private Handler delayHandler = new Handler();
    private Handler animHandler = new Handler();
    /**
     * Set by submitCorrect so the keyboard-hidden callback that follows leaves the video paused;
     * that callback then clears it.
     */
    private boolean submitting;

    // views
    @BindView(R.id.rootView)
    FrameLayout mRootView;

    @BindView(R.id.img_volume_level)
    ImageView mImgVolumeLevel;

    @BindView(R.id.layer_record)
    FrameLayout mLayerRecord;

    @BindView(R.id.section_record_ing)
    LinearLayout mSectionRecordIng;

    @BindView(R.id.section_record_cancel)
    RelativeLayout mSectionRecordCancel;

    @BindView(R.id.section_toolBar)
    RelativeLayout mSectionToolBar;

    @BindView(R.id.section_progress)
    RelativeLayout mSectionProgress;

    @BindView(R.id.seekBar)
    SeekBar mSeekBar;

    @BindView(R.id.img_back)
    ImageView mImgBack;

    @BindView(R.id.img_next)
    ImageView mImgNext;

    @BindView(R.id.label_current)
    TextView mLabelCurrent;

    @BindView(R.id.label_end)
    TextView mLabelEnd;

    @BindView(R.id.ijkVideoView)
    IjkVideoView mIjkVideoView;

    @BindView(R.id.playBtn)
    AutoBgImageView mPlayBtn;

    @BindView(R.id.emptyTouchView)
    View mEmptyTouchView;

    @BindView(R.id.img_toggle)
    ImageView mImgToggle;

    @BindView(R.id.field_comment)
    EditText mFieldComment;

    @BindView(R.id.emojiBtn)
    ImageView mEmojiBtn;

    @BindView(R.id.btn_record)
    TextView mBtnRecord;

    @BindView(R.id.section_emoji)
    ViewStub mSectionEmoji;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    /**
     * Built from the emoji ViewStub in initViews8 and null until then, which is why onRecordTouch
     * and setCommentHeight check it.
     */
    private GiftPanel giftPanel;
    /**
     * Created in createPresenter and also acting as the video presenter; it supplies the current
     * second and the gift list, and it is paused and resumed around voice clips.
     */
    private GiftPresenter giftPresenter;

    /**
     * Without arguments, videoPath stays null and taskId stays 0.
     */
    private void readArguments() {
        Bundle bun = getArguments();
        if (bun != null) {
            videoPath = bun.getString("REQUEST_STRING_TYPE");
            taskId = bun.getInt("REQUEST_INT_TYPE");
        }
    }

    /**
     * A ViewStub can be inflated only once, so this must run a single time; the gift panel is made
     * first because the keyboard callback and the touch handlers read it.
     */
    private void initViews8() {
        giftPanel = new GiftPanel(mSectionEmoji.inflate());
        giftPanel.hide();
        giftPanel.setListener(this);
        // init others
        initVideoTouch();
        // 视频铺满屏幕
        ViewFinder2.updateLayoutParams((View) mIjkVideoView, params -> {
            params.width = DisplayUtil.getScreenWidth();
            params.height = DisplayUtil.getScreenHeight();
        });
        // Built after the panel exists, since the listener reads giftPanel.isShown2 on every
        // change.
        keyboardWatcher = new KeyboardHeightProvider(rootView);
        keyboardWatcher.setListener(new KeyboardCallback());
        initCommentEditor();
        initToggle();
        initSubjects();
        initRecordTouch();
        initRecordOverlay();
        initRecycler();
    }

    /**
     * Keyboard show and hide: the video pauses and the comment list hides while the keyboard is up.
     * A named class, so that FragmentRunnable can hold it.
     */
    class KeyboardCallback implements KeyboardListener {
        @Override
        public void onKeyboardHidden() {
            setCommentVisible(false);
            // The list is shown again after 100 ms through delayHandler, which onDestroy clears.
            delayHandler.postDelayed(this::showRecycler, 100L);
            // An open gift panel or a submit in progress keeps the video paused; the flag is reset
            // whichever branch runs.
            if (!giftPanel.isShown2() && !submitting) {
                resumeVideo();
            }
            submitting = false;
        }

        @Override
        public void onKeyboardShown(int height) {
            // With the gift panel open, the video was already paused by toggleEmojiPanel.
            if (!giftPanel.isShown2()) {
                pauseVideo();
            }
            setCommentVisible(true);
            // Matches the gift panel's height to the keyboard height so both take the same space.
            setCommentHeight(height);
            // 键盘弹出时隐藏评论列表
            hideView(mRecyclerView);
        }

        void showRecycler() {
            showView(mRecyclerView);
        }
    }


    @Override
    public void showDanmakus(Data.Danmaku[] danmakus) {
        // Each server danmaku type maps to the same CommentItem kind that toDanmaku writes back,
        // so the types round-trip: 1 is voice, 2 is text, 3 is a gift.
        for (Data.Danmaku danmaku : danmakus) {
            CommentItem item = null;
            switch (danmaku.danmakuType) {
                case 1: // 语音留言
                    item = CommentItem.createVoice(danmaku.videoTime, Uri.parse(danmaku.msg), danmaku.timeLength);
                    break;
                case 2: // 文本留言
                    item = CommentItem.createText(danmaku.videoTime, danmaku.msg);
                    break;
                case 3: // 赠送礼物
                    item = CommentItem.createGift(danmaku.videoTime, danmaku.msg, danmaku.giftId);
                    break;
                default:

                    break;
            }
            // An unknown type gives no row.
            if (item == null) {
                continue;
            }
            state.commentList.add(item);
            // Sorting after every add keeps rows ascending by videoTime; for example, items at 40,
            // 12 and 25 seconds end up in the order 12, 25, 40.
            state.commentList.sort((first, second) -> first.videoTime - second.videoTime);
        }
    }

    /**
     * With no comments the activity closes at once; otherwise the dialog asks first. It returns
     * true in both cases.
     */
    private boolean confirmQuit() {
        if (state.commentList.size() == 0) {
            getActivity().finish();
        } else {
            new PlusTwoDialog.Builder(getActivity())
                    .setMessage(getString(R.string.TxtQuitCorrectMessage))
                    .setCancelText(getString(R.string.TxtQuitCorrect))
                    .setConfirmText(getString(R.string.TxtContinueCorrect))
                    .setTwoListener(new ConfirmCancelListener() {
                        // Does nothing, so the page stays open with its comments.
                        @Override
                        public void onConfirm() {

                        }

                        // Cancel is the quit choice: the comments are written to DanmakuCache for
                        // this task and video, and then the activity finishes.
                        @Override
                        public void onCancel() {
                            DanmakuCache.getInstance().submitDanmaku(taskId, videoPath, state.toDanmakus());
                            getActivity().finish();
                        }
                    }).setConfirmBackground(R.drawable.alert_btn_bg).build().show();
        }
        return true;
    }

    /**
     * An empty comment list blocks submitting and only shows a message dialog.
     */
    private void onNextClick() {
        if (state.commentList.size() == 0) {
            new PlusTwoDialog.Builder(getActivity())
                    .setMessage(getString(R.string.TxtCannotCorrect))
                    .setCancelVisible().build().show();
        } else {
            submitCorrect();
        }
    }

    /**
     * Also reached from showRefreshHint. It sets submitting first so that the keyboard closing
     * afterwards does not resume the video.
     */
    private void submitCorrect() {
        submitting = true;
        Data.BookTimeline homeWorkDemo = new Data.BookTimeline();
        homeWorkDemo.taskId = taskId;
        homeWorkDemo.stuVideo = new Data.multimediaDemo();
        homeWorkDemo.stuVideo.demoPath = videoPath;
        // The rating screen gets the task id, the video path and every comment in time order.
        CorrectRateActivity.launch(homeWorkDemo, state.toDanmakus());
        hideControls();
        DanmakuCache.getInstance().submitDanmaku(taskId, videoPath, state.toDanmakus());
    }

    private void setCommentVisible(boolean visible) {

    }

    /**
     * Any touch on the video goes to onRecordTouch, which toggles between playing and paused.
     */
    private void initVideoTouch() {
        videoView().setOnTouchListener(this::onRecordTouch);
    }

    /**
     * The branch reads the panel state before toggle flips it. An open panel is about to close, so
     * the video resumes; a closed one is first filled with the presenter's gifts and the video
     * pauses.
     */
    private void toggleEmojiPanel() {
        if (giftPanel.isShown2()) {
            resumeVideo();
        } else {
            giftPanel.showGifts(giftPresenter.getGifts());
            pauseVideo();
        }
        // The keyboard is hidden so it and the panel are not up together.
        if (keyboardWatcher.isKeyboardShown()) {
            hideKeyboard();
        }
        giftPanel.toggle();
    }

    private void initCommentEditor() {
        mFieldComment.setOnEditorActionListener(this::onEditorAction);
    }

    /**
     * No item animator, so the full refreshes from refreshComments redraw without animation; the
     * subscription builds the adapter on the list's first emission.
     */
    private void initRecycler() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setItemAnimator(null);
        state.commentList.observe().subscribe(this::refreshComments, throwable -> { });
    }

    /**
     * The toggle icon flips keyboardSubject, and toggleInputMode redraws the input row from it.
     */
    private void initToggle() {
        ViewFinder2.setOnClick(mImgToggle, this::onSubmitTap);
        state.keyboardSubject.observe().subscribe(this::toggleInputMode, throwable -> { });
    }

    private void initRecordTouch() {
        // One listener per fragment; it drives the recording through the fragment's fields and
        // createRecordAction.
        mBtnRecord.setOnTouchListener(new RecordTouchListener(this));
    }

    /**
     * Holds the action that clears the playing flag of the voice row now playing, or a no-op when
     * none plays; cancelRecording runs it.
     */
    private Action recordCanceler = () -> { };
    /**
     * Non-null only while recording; stopRecording, stopTimer and onDestroy set it back to null.
     */
    MediaRecorder recorder = null;
    /**
     * Grows by 100 on each amplitude tick and becomes the voice duration in whole seconds; for
     * example, 23 ticks give 2300 ms and a duration of 2.
     */
    private int recordElapsedMs = 0;
    /**
     * Set in initSubjects and passed by RecordTouchListener into createRecordAction.
     */
    Consumer<Integer> amplitudeSubject;
    Consumer<File> fileSubject;

    private void initSubjects() {
        amplitudeSubject = this::setVolumeLevel;
        fileSubject = this::onRecordFinished;
    }

    /**
     * Used by a slide-up release; with recorder null afterwards, stopTimer reports no file and
     * nothing is uploaded.
     */
    final void stopRecording() {
        if (recorder != null) {
            recorder.stop();
            recorder.release();
            recorder = null;
        }
    }

    /**
     * A change to either property recomputes all three visibilities from both current values, so
     * the order of the two updates does not matter.
     */
    private void initRecordOverlay() {
        View overlay = ViewFinder2.findView(rootView, R.id.layer_record);
        ViewFinder2.setBackground(overlay,
                DrawableFactory.createShape(0x99000000, DisplayUtil.getDimension(R.dimen.px_20)).build());

        View recordIng = ViewFinder2.findView(overlay, R.id.section_record_ing);
        ViewGroup cancel = (ViewGroup) ViewFinder2.findView(overlay, R.id.section_record_cancel);
        ViewFinder2.setBackground(cancel.getChildAt(1),
                DrawableFactory.createShape(0x80FE436A, DisplayUtil.getDimension(R.dimen.px_10)).build());
        ViewFinder2.hide(overlay);

        ImageView volumeImage = (ImageView) ViewFinder2.findView(recordIng, R.id.img_volume_level);
        // Starts at the quietest level until the first tick arrives.
        volumeImage.setImageLevel(0);
        Observable.merge(state.pressingSubject.observe(), state.slideCancelSubject.observe())
                .subscribe(value -> updateRecordSections(overlay, recordIng, cancel, value), throwable -> { });
        state.volumeSubject.observe()
                .subscribe(level -> bindVolumeImage(volumeImage, level));
    }

    /**
     * The previous row is cleared first because releaseAudio removes the old player's completion
     * listener, which would otherwise have cleared it. The new stop action captures this row's
     * position so the playback callbacks can clear this row.
     */
    void onVoiceStart(RecyclerUtil.ViewHolder holder, final RecyclerUtil.HeaderFooterAdapter adapter, final View voiceSection) {
        recordCanceler.run();
        final int position = holder.getPosition();
        final CommentItem item = (CommentItem) adapter.getItem(position);
        item.playing = true;
        adapter.notifyItemChanged(position);
        recordCanceler = () -> onVoiceStopped(item, position, holder, adapter);
        playVoice(item.voiceUri, this::cancelRecording);
    }

    /**
     * Refreshes the row only when the holder still sits at the position recorded at start;
     * recordCanceler goes back to a no-op, so a second call does nothing.
     */
    void onVoiceStopped(CommentItem item, int position, RecyclerUtil.ViewHolder holder, RecyclerUtil.HeaderFooterAdapter adapter) {
        item.playing = false;
        if (position == holder.getPosition()) {
            adapter.notifyItemChanged(position);
        }
        recordCanceler = () -> { };
    }

    /**
     * Starts the recorder, then samples its amplitude every 100 ms on the main thread. The
     * returned action stops the ticks and hands over the file; RecordTouchListener runs it on
     * release.
     */
    Action createRecordAction(final Consumer<Integer> amplitude, final Consumer<File> file) {
        SafeRunner.runSafely(this::startRecording);

        Subscription sub = Observable.interval(100L, 100L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> onRecordTick(amplitude, tick));
        addSubscription("RecordCallback", sub);
        return () -> stopTimer(sub, file);
    }

    /**
     * A recorder left over from an earlier press is stopped, reset and reused. Every recording
     * writes the same tmp.aac in the cache directory, so each one replaces the last. MediaRecorder
     * needs the source, format, encoder and output file set in this order before prepare and
     * start.
     */
    void startRecording() throws Exception {
        if (recorder == null) {
            recorder = new MediaRecorder();
        } else {
            recorder.stop();
            recorder.reset();
        }
        recordElapsedMs = 0;
        File cacheFile = new File(getContext().getCacheDir(), "tmp.aac");
        cacheFile.deleteOnExit();
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        recorder.setOutputFile(cacheFile.getAbsolutePath());
        recorder.prepare();
        recorder.start();
        // The video stays paused while recording; onRecordFinished resumes it.
        pauseVideo();
    }

    void cancelRecording() {
        recordCanceler.run();
    }

    /**
     * The ticks stop first so that none samples a released recorder. A null recorder, as after a
     * slide-up cancel, gives onRecordFinished null, so nothing is uploaded.
     */
    void stopTimer(Subscription sub, Consumer<File> file) {
        sub.unsubscribe();
        if (recorder != null) {
            SafeRunner.runSafely(() -> finishRecording(file));
            recorder = null;
        } else {
            file.accept(null);
        }
    }

    /**
     * release runs even when stop throws, which MediaRecorder can do when too little was recorded;
     * in that case the file is not passed on.
     */
    void finishRecording(Consumer<File> file) throws Exception {
        try {
            recorder.stop();
        } finally {
            recorder.release();
        }
        file.accept(new File(getContext().getCacheDir(), "tmp.aac"));
    }

    /**
     * timeSeconds is the position captured when recording ended, and path is the uploaded URL. The
     * item joins the list only once the adapter exists; the loading dialog closes either way.
     */
    void addVoiceComment(int timeSeconds, String path) {
        if (mRecyclerView.getAdapter() != null) {
            CommentItem item = CommentItem.createVoice(timeSeconds, Uri.parse(path), recordElapsedMs / 1000);
            state.commentList.add(item);

            // 按视频时间排序
            state.commentList.sort((first, second) -> first.videoTime - second.videoTime);
            // Scrolls to the new row's sorted index; for example, a comment at 30 s among rows at
            // 10, 20 and 45 s lands at index 2.
            int index = state.commentList.indexOf(item);
            mRecyclerView.scrollToPosition(index);
        }
        // onPause2 dismisses the loading dialog.
        onPause2();
    }

    /**
     * A successful upload adds the voice comment with the returned URL; a failure goes to
     * onRecordError.
     */
    private void uploadAudio(String path, final int timeSeconds) {
        // onResume2 shows the loading dialog.
        onResume2();
        addSubscription("UploadAudio", VideoPicker.uploadAudio(path).
                observeOn(AndroidSchedulers.mainThread())
                .subscribe(url -> addVoiceComment(timeSeconds, url), this::onRecordError));
    }

    /**
     * MediaPlayer.create returns null when it cannot load the clip; the callback then clears the
     * row at once, and giftPresenter.resumePlayback runs as it would after a finished clip.
     */
    private void playVoice(Uri uri, final Action callback) {
        releaseAudio();
        audioPlayer = MediaPlayer.create(getActivity(), uri);
        if (audioPlayer == null) {
            callback.run();
            giftPresenter.resumePlayback();
            return;
        }
        audioPlayer.setOnPreparedListener(this::startPreparedPlayer);
        // Error and completion both run the callback and resume, so the row leaves the playing
        // state in either case.
        audioPlayer.setOnErrorListener((mp, what, extra) -> onPlaybackError(callback, mp, what, extra));
        audioPlayer.setOnCompletionListener(mp -> onPlaybackComplete(callback, mp));
        // The player comes back already prepared, so it is started here.
        startPreparedPlayer(audioPlayer);
    }

    /**
     * giftPresenter.pausePlayback is called every time, even when no clip was loaded.
     */
    private void releaseAudio() {
        if (audioPlayer != null) {
            SafeRunner.runSafely(this::stopPlayback);
        }
        giftPresenter.pausePlayback();
    }

    /**
     * Changes the panel's layout only when its height differs, so the same value causes no
     * relayout.
     */
    private void setCommentHeight(int inputHeight) {
        if (giftPanel != null && giftPanel.getView() != null && giftPanel.getView().getHeight() != inputHeight) {
            LinearLayout.LayoutParams commentHolderParams = (LinearLayout.LayoutParams) giftPanel.getView().getLayoutParams();
            commentHolderParams.height = inputHeight;
            giftPanel.getView().setLayoutParams(commentHolderParams);
        }
    }

    /**
     * Tapping the field closes the gift panel and pauses the video before the keyboard comes up.
     */
    private void focusComment() {
        giftPanel.hide();
        mFieldComment.requestFocus();
        pauseVideo();
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN |
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    /**
     * Switches to pan mode before hiding; focusComment switches back to resize.
     */
    private void hideKeyboard() {
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        KeyboardUtils.hideKeyboard(getActivity());
    }

    /**
     * readArguments runs before super.initView so that videoPath and taskId are set when
     * createPresenter and videoUrl read them. initViews8 comes after, then the event-bus
     * registration that onDestroy undoes.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        readArguments();
        super.initView(savedInstanceState);
        initViews8();
        EventBusManager.getInstance().register(this);
    }

    @Override
    public void initLayoutId() {
        layoutId = R.layout.fragment_correct;
    }

    /**
     * An open gift panel is closed first; otherwise the quit flow runs. Returns true either way.
     */
    @Override
    public boolean isNeedLoad() {
        if (giftPanel.isShown2()) {
            toggleEmojiPanel();
        } else {
            confirmQuit();
        }
        return true;
    }

    @Override
    public SeekBar seekBar() {
        return mSeekBar;
    }

    @OnClick({R.id.img_back, R.id.img_next, R.id.emojiBtn, R.id.field_comment})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                confirmQuit();
                break;
            case R.id.img_next:
                onNextClick();
                break;
            case R.id.emojiBtn:
                // The gift panel toggles only when giftPresenter.isGiftsLoaded() returns true.
                if (giftPresenter.isGiftsLoaded()) {
                    toggleEmojiPanel();
                }
                break;
            case R.id.field_comment:
                focusComment();
                break;
        }
    }

    /**
     * The handlers are cleared so that a pending list reveal or voice-icon frame does not run on a
     * destroyed view.
     */
    @Override
    public void onDestroy() {
        if (audioPlayer != null) {
            SafeRunner.runSafely(this::stopPlayback);
            audioPlayer = null;
        }
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
        super.onDestroy();
        delayHandler.removeCallbacksAndMessages(null);
        animHandler.removeCallbacksAndMessages(null);
        EventBusManager.getInstance().unregister(this);
    }

    public void onEventMainThread(Options options) {
        // When enabled, the cached comments for this video are cleared and the page closes.
        // Otherwise options.value (the stars of a failed submit) is kept under videoPath, where
        // GiftPresenter and CorrectRateFragment look for it.
        if (options.enabled) {
            DanmakuCache.getInstance().removeRecord(videoPath);
            getActivity().finish();
        } else {
            DanmakuCache.getInstance().setTaskId(videoPath, options.value);
        }
    }


    @Override
    public IjkVideoView videoView() {
        return mIjkVideoView;
    }

    @Override
    public String videoUrl() {
        return videoPath;
    }

    @Override
    public TextView currentTimeText() {
        return mLabelCurrent;
    }

    @Override
    public TextView durationText() {
        return mLabelEnd;
    }

    @Override
    public View playButton() {
        return mPlayBtn;
    }

    /**
     * Stores the presenter in giftPresenter, so code that uses giftPresenter depends on this
     * having run.
     */
    @Override
    public VideoPlayPresenter createPresenter() {
        giftPresenter = new GiftPresenter(getContext(), this, taskId, videoPath);
        return giftPresenter;
    }

    @Override
    public void showPlayButton() {

    }

    /**
     * Submits the comments the same way as the next button, but without the empty-list check.
     */
    @Override
    public void showRefreshHint() {
        submitCorrect();
    }

    @Override
    public void showGifts(List<Gift.Gifts> giftsList) {

    }

    /**
     * The reward view is created once, centred over the activity content, and reused for later
     * rewards.
     */
    @Override
    public void showGiftReward(String hostName, int giftCount, String giftName) {
        if (rewardView == null) {
            rewardView = new VideoCommentRewardView(getContext());
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER;
            getActivity().addContentView(rewardView, params);
        }
        rewardView.showReward(hostName, giftCount, giftName);
    }

    private VideoCommentRewardView rewardView;

    /**
     * A visible play button means the user paused by tapping the video, so automatic resumes from
     * the keyboard, the gift panel or a finished recording are ignored.
     */
    @Override
    public void resumeVideo() {
        if (!playButton().isShown()) {
            super.resumeVideo();
        }
    }

    @Override
    public void onHide() {
        setCommentVisible(true);
    }

    @Override
    public void onShow() {
        setCommentVisible(false);
    }

    /**
     * Reads keyboardSubject rather than the argument. True shows the text field, false shows the
     * hold-to-record button; it starts true, so text input shows first.
     */
    void toggleInputMode(Boolean b) {
        mImgToggle.setImageResource(state.keyboardSubject.isTrue() ? R.drawable.ic_correct_keyboard : R.drawable.ic_correct_voice);
        ViewFinder2.setVisibility(mFieldComment, state.keyboardSubject.isTrue() ? View.VISIBLE : View.GONE);
        ViewFinder2.setVisibility(mBtnRecord, state.keyboardSubject.isTrue() ? View.GONE : View.VISIBLE);
    }

    /**
     * Fed by onRecordTick with levels 0 to 7.
     */
    void setVolumeLevel(Integer level) {
        state.volumeSubject.setValue(level);
    }

    /**
     * The overlay shows while the button is held; inside it, the cancel section replaces the
     * recording section once the finger has slid far enough up.
     */
    void updateRecordSections(View overlay, View record, ViewGroup cancel, Boolean value) {
        boolean showOverlay = state.pressingSubject.isTrue();
        boolean cancelAction = state.slideCancelSubject.isTrue();
        ViewFinder2.setVisibility(overlay, showOverlay ? View.VISIBLE : View.GONE);
        ViewFinder2.setVisibility(record, cancelAction ? View.GONE : View.VISIBLE);
        ViewFinder2.setVisibility(cancel, cancelAction ? View.VISIBLE : View.GONE);
    }

    void bindVolumeImage(ImageView v, Integer value) {
        v.setImageLevel(state.volumeSubject.getValue());
    }

    /**
     * Only the send action is handled: non-empty text becomes a text comment at the current second
     * and the keyboard closes. The field is cleared and the event is consumed even for empty text,
     * and other actions return false.
     */
    boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            // 文本输入
            String msg = v.getText().toString();
            if (!TextUtils.isEmpty(msg)) {
                CommentItem item = CommentItem.createText(currentPosition(), msg);
                state.commentList.add(item);

                state.commentList.sort((first, second) -> first.videoTime - second.videoTime);
                state.commentList.indexOf(item);
                KeyboardUtils.hideKeyboard(getActivity());
            }
            mFieldComment.setText("");
            return true;
        }
        return false;
    }

    /**
     * The first change builds the adapter from the list's current items; later changes replace its
     * items and redraw every row.
     */
    void refreshComments(List value) {
        if (mRecyclerView.getAdapter() != null) {
            RecyclerUtil.HeaderFooterAdapter adapter = (RecyclerUtil.HeaderFooterAdapter) mRecyclerView.getAdapter();
            adapter.setItems(state.commentList.toList());
            adapter.notifyDataSetChanged();
        } else {
            RecyclerUtil.HeaderFooterAdapter adapter = RecyclerUtil.builder(state.commentList.toList())
                    .setLayoutRes(R.layout.cell_correct_comment)
                    .setBinder(this::setupCommentRow)
                    .setPostBinder(this::bindCommentItem)
                    .build();
            mRecyclerView.setAdapter(adapter);
        }
    }


    /**
     * Runs per row view. It registers each child under a key for bindCommentItem and wires the
     * handlers, which look up the item from the holder's position at click time so that recycled
     * rows act on the right item.
     */
    void setupCommentRow(RecyclerUtil.HeaderFooterAdapter adapter, Integer value, RecyclerUtil.ViewHolder holder, ViewFinder finder) {
        finder.putViewById("timeLabel", R.id.label_time);
        finder.putViewById("voiceSection", R.id.section_voice);
        finder.putViewById("voiceImage", R.id.img_voice_level);
        finder.putViewById("contentLabel", R.id.label_content);
        finder.putViewById("deleteImage", R.id.img_delete);
        finder.putViewById("deleteConfirmLabel", R.id.label_delete_confirm);
        finder.putViewById("voiceDuration", R.id.voiceDuration);
        TextView deleteConfirm = (TextView) finder.findView("deleteConfirmLabel");
        deleteConfirm.setBackground(DrawableFactory.createShape(DisplayUtil.getColor(R.color.white),
                DisplayUtil.getDimension(R.dimen.px_15)).build());

        ImageView deleteImage = (ImageView) finder.findView("deleteImage");
        // 点击删除图标时切换删除确认按钮的显示
        ViewFinder2.setOnClick(deleteImage, v -> {
            CommentItem item = (CommentItem) adapter.getItem(holder.getPosition());
            // The confirm state lives on the item, so bindCommentItem restores it when the row is
            // rebound.
            item.deleteConfirmShown = !item.deleteConfirmShown;
            ViewFinder2.setVisibility(finder.findView("deleteConfirmLabel"), item.deleteConfirmShown ? View.VISIBLE : View.GONE);
        });
        ViewFinder2.setOnClick(deleteConfirm, v -> onDeleteConfirmed(holder, adapter, v));
        View voiceSection = finder.findView("voiceSection");
        ViewFinder2.setOnClick(voiceSection, v -> onVoiceStart(holder, adapter, v));
    }

    /**
     * value is the adapter position. Text and gift rows show the content label, gift rows in their
     * own colour; voice rows show the voice section and duration instead.
     */
    void bindCommentItem(RecyclerUtil.HeaderFooterAdapter adapter, RecyclerUtil.ViewHolder holder, ViewFinder finder, final Integer value) {
        final CommentItem item = (CommentItem) adapter.getItem(value);
        ViewFinder2.setText((TextView) finder.findView("timeLabel"), item.timeLabel);
        ViewFinder2.setText((TextView) finder.findView("contentLabel"), item.content);

        ViewFinder2.setText((TextView) finder.findView("voiceDuration"), DateUtils.formatDurationColon(item.voiceDuration));
        TextViewUtils.setTextColorRes((TextView) finder.findView("contentLabel"), R.color.video_comment_txt_color);
        if (item.itemType == CommentItem.TYPE_GIFT) {
            TextViewUtils.setTextColorRes((TextView) finder.findView("contentLabel"), R.color.video_comment_gitf_color);
        }
        ViewFinder2.setVisibility(finder.findView("contentLabel"), item.itemType == CommentItem.TYPE_TEXT || item.itemType == CommentItem.TYPE_GIFT ? View.VISIBLE : View.GONE);
        ViewFinder2.setVisibility(finder.findView("voiceSection"), item.itemType == CommentItem.TYPE_VOICE ? View.VISIBLE : View.GONE);
        ViewFinder2.setVisibility(finder.findView("voiceDuration"), item.itemType == CommentItem.TYPE_VOICE ? View.VISIBLE : View.GONE);
        ViewFinder2.setVisibility(finder.findView("deleteConfirmLabel"), item.deleteConfirmShown ? View.VISIBLE : View.GONE);
        final ImageView voiceImage = (ImageView) finder.findView("voiceImage");
        // Level 2 is the icon shown while the clip is not playing.
        if (!item.playing) {
            voiceImage.setImageLevel(2);
        } else {
            // While playing, the icon steps through levels 1, 2, 0, 1 and so on every 300 ms. The
            // loop stops when playing turns false, resetting to 2, or without reset when the
            // holder no longer sits at value, as after recycling.
            final int[] frame = {0};
            animHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (value == holder.getPosition()) {
                        frame[0] = (frame[0] + 1) % 3;
                        voiceImage.setImageLevel(frame[0]);
                        if (item.playing) {
                            animHandler.postDelayed(this, 300L);
                        } else {
                            voiceImage.setImageLevel(2);
                        }
                    }
                }
            }, 300L);
        }
    }

    /**
     * The gift is pinned at the current second with its description as text; toggleEmojiPanel then
     * closes the open panel and resumes the video.
     */
    @Override
    public void onGiftSelected(Gift.Gifts gift) {
        // giftPresenter.showGiftReward receives the gift id.
        giftPresenter.showGiftReward(gift.giftId);
        CommentItem giftItem = CommentItem.createGift(currentPosition(), gift.description, gift.giftId);
        state.commentList.add(giftItem);
        state.commentList.sort((first, second) -> first.videoTime - second.videoTime);
        toggleEmojiPanel();
    }

    /**
     * Seconds from the presenter; the CommentItem factories turn 0 into 1.
     */
    private int currentPosition() {
        return giftPresenter.getCurrentSecond();
    }

    /**
     * Removes the item from both the adapter and commentList, then rewrites the cache with the
     * remaining comments.
     */
    void onDeleteConfirmed(RecyclerUtil.ViewHolder holder, RecyclerUtil.HeaderFooterAdapter adapter, View deleteImage) {
        int position = holder.getPosition();
        CommentItem item = (CommentItem) adapter.getItem(position);
        adapter.removeItem(item);
        adapter.notifyItemRemoved(position);
        state.commentList.remove(item);
        DanmakuCache.getInstance().submitDanmaku(taskId, videoPath, state.toDanmakus());
    }

    /**
     * The second is read before resumeVideo so the comment sticks to where recording stopped. A
     * null, missing or empty file uploads nothing.
     */
    void onRecordFinished(File file) {
        // 记录当前视频进度
        int videoTime = currentPosition();
        resumeVideo();

        if (file != null && file.exists() && file.length() > 0L) {
            String path = file.getAbsolutePath();
            uploadAudio(path, videoTime);
        }
    }

    /**
     * Shows the error's message as a toast.
     */
    void onRecordError(Throwable throwable) {
        // onPause2 dismisses the loading dialog.
        onPause2();
        showToast(throwable.getMessage());
    }

    void startPreparedPlayer(MediaPlayer mp) {
        mp.start();
        audioPlayer.setOnPreparedListener(null);
    }

    /**
     * A playing video pauses and shows the play button; a paused one hides the keyboard, panel and
     * button and resumes. Returns false, so the touch is not consumed.
     */
    boolean onRecordTouch(View v, MotionEvent event) {
        if (isVideoPlaying()) {
            pauseVideo();
            showView(playButton());
        } else {
            KeyboardUtils.hideKeyboard(getActivity());
            if (null != giftPanel) {
                giftPanel.hide();
            }
            hideView(playButton());
            resumeVideo();
        }
        return false;
    }

    void onSubmitTap(View v) {
        state.keyboardSubject.toggle();
    }

    /**
     * Returning true marks the error as handled, so MediaPlayer does not also call the completion
     * listener.
     */
    boolean onPlaybackError(Action action, MediaPlayer mp, int what, int extra) {
        action.run();
        giftPresenter.resumePlayback();
        return true;
    }

    void onPlaybackComplete(Action action, MediaPlayer mp) {
        action.run();
        giftPresenter.resumePlayback();
    }

    /**
     * The listeners are cleared and the player is released even if stop throws.
     */
    void stopPlayback() throws Exception {
        try {
            audioPlayer.stop();
        } finally {
            audioPlayer.setOnErrorListener(null);
            audioPlayer.setOnCompletionListener(null);
            audioPlayer.release();
        }
    }

    /**
     * Ticks after the recorder is gone are ignored. getMaxAmplitude gives the peak since the last
     * call, up to 32767; a peak of 16384 gives 7 × 16384 / 32767 ≈ 3.5, which truncates to level
     * 3.
     */
    void onRecordTick(Consumer<Integer> amplitude, Long tick) {
        if (recorder != null) {
            // 将振幅换算为 0~7 的音量等级
            int level = (int) (7.0F * recorder.getMaxAmplitude() / 32767.0F);
            recordElapsedMs += 100;
            amplitude.accept(level);
        }
    }

    /**
     * Holds the page's observable state; the private constructor means only code inside
     * CorrectHomeWorkFragment2 can create it.
     */
    static class CorrectState {

        Data.BookTimeline timeline = new Data.BookTimeline();

        String draftText = "";
        Integer draftDuration = null;
        BooleanProperty recordingSubject = new BooleanProperty(false);
        LongProperty elapsedSubject = new LongProperty(0L);
        LongProperty playSubject = new LongProperty(0L);
        BooleanProperty sendingSubject = new BooleanProperty(false);
        /**
         * The comment rows, backed by a LinkedList; each caller that adds an item re-sorts the
         * list by videoTime.
         */
        ObservableList<CommentItem> commentList = new ObservableList<>(new LinkedList<CommentItem>());
        BooleanProperty keyboardSubject = new BooleanProperty(true);

        // 是否按住录音按钮
        BooleanProperty pressingSubject = new BooleanProperty(false);
        // 是否手指拖动距离较远，取消本次语音录制
        BooleanProperty slideCancelSubject = new BooleanProperty(false);
        // 当前的音量大小（用来控制音量图标的跳动）
        IntegerProperty volumeSubject = new IntegerProperty(0);

        BooleanProperty loadingSubject = new BooleanProperty(false);
        BooleanProperty finishedSubject = new BooleanProperty(false);

        private CorrectState() {
        }

        /**
         * Zero is shown as one second. For example, 0 gives "00:01" and 125 gives "02:05"; minutes
         * are not capped, so 6000 gives "100:00".
         */
        public static CharSequence formatDuration(long elapsedSeconds) {
            if (elapsedSeconds == 0) {
                elapsedSeconds = 1;
            }
            long minute = elapsedSeconds / 60;
            long second = elapsedSeconds - 60 * minute;
            return String.format(Locale.getDefault(), "%02d:%02d", minute, second);
        }

        /**
         * The array is sized from size() before the loop, and its order follows the list, so the
         * danmakus are in time order.
         */
        public Data.Danmaku[] toDanmakus() {
            Data.Danmaku[] danmakuList = new Data.Danmaku[commentList.size()];
            int i = 0;
            for (CommentItem item : commentList.toList()) {
                danmakuList[i] = item.toDanmaku();
                i++;
            }
            return danmakuList;
        }

    }

    /**
     * One comment row. The factories set itemType and turn a zero time into one second, and
     * toDanmaku maps the row back to its danmaku type.
     */
    static class CommentItem {
        CharSequence timeLabel;
        int videoTime = 0;
        int itemType = 0;
        CharSequence content;
        Uri voiceUri = Uri.parse("");
        int voiceDuration;
        /**
         * Row UI state kept on the item so it survives rebinding.
         */
        boolean deleteConfirmShown = false;
        boolean playing = false;
        private static final int TYPE_TEXT = 0;
        private static final int TYPE_VOICE = 1;
        private static final int TYPE_GIFT = 2;
        private int giftId;


        private CommentItem() {
        }

        /**
         * The content is empty, so the content label has no text; duration is in whole seconds.
         */
        public static CommentItem createVoice(int timeSeconds, Uri uri, int duration) {
            CommentItem item = new CommentItem();
            item.itemType = TYPE_VOICE;
            item.content = "";
            item.voiceUri = uri;
            item.voiceDuration = duration;
            item.videoTime = timeSeconds == 0 ? 1 : timeSeconds;
            item.timeLabel = CorrectState.formatDuration(item.videoTime);
            return item;
        }

        public static CommentItem createText(int timeSeconds, CharSequence content) {
            CommentItem item = new CommentItem();
            item.itemType = TYPE_TEXT;
            item.content = content;
            item.voiceUri = Uri.parse("");
            item.videoTime = timeSeconds == 0 ? 1 : timeSeconds;

            item.timeLabel = CorrectState.formatDuration(item.videoTime);
            return item;
        }

        /**
         * Only gift items carry a giftId.
         */
        public static CommentItem createGift(int videoTime, String name, int giftId) {
            CommentItem item = new CommentItem();
            item.itemType = TYPE_GIFT;
            item.content = name;
            item.giftId = giftId;
            item.videoTime = videoTime == 0 ? 1 : videoTime;
            item.timeLabel = CorrectState.formatDuration(item.videoTime);
            return item;
        }

        /**
         * Voice keeps its URI as msg plus its length, text and gift keep their content, and only
         * gifts add giftId.
         */
        public Data.Danmaku toDanmaku() {
            Data.Danmaku danmaku = new Data.Danmaku();
            if (itemType == TYPE_VOICE) {
                danmaku.danmakuType = 1;
                danmaku.msg = voiceUri.toString();
                danmaku.timeLength = voiceDuration;
            } else if (itemType == TYPE_TEXT) {
                danmaku.danmakuType = 2;
                danmaku.msg = content.toString();
            } else if (itemType == TYPE_GIFT) {
                danmaku.danmakuType = 3;
                danmaku.msg = content.toString();
                danmaku.giftId = giftId;
            }
            danmaku.videoTime = videoTime;
            return danmaku;
        }
    }

}
