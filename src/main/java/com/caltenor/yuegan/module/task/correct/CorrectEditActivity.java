/*
 * Runs a video-correction editor. The activity installs one fragment, which plays the video named
 * in the launch intent, shows a seek bar with time labels, and lets the user pin text or
 * recorded-voice comments to the current playback position. The view model holds reactive
 * properties. Touch, layout and player callbacks only write those properties, and subscribers set
 * up in the bind methods update the views and playback. Comments sit in an observable list that is
 * re-sorted by time after each add; every change refreshes the list adapter. The next button
 * converts the comments into Data.Danmaku records for the preview screen. Voice recording and
 * voice playback each keep a disposal Action that is run before the next one starts.
 */
package com.caltenor.yuegan.module.task.correct;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.caltenor.base.activity.TBaseTitleBarActivity;
import com.caltenor.base.fragment.TBaseFragment;
import com.caltenor.ijk.widget.media.IjkVideoView;
import com.caltenor.proto.Data;
import com.caltenor.yuegan.guide.VideoPicker;
import com.fugue.dosomi.k12.kjb.teacher.R;

import io.android.ui.DisplayUtil;
import io.android.ui.DrawableFactory;
import io.android.ui.RecyclerUtil;
import io.android.ui.RecyclerUtil.HeaderFooterAdapter;
import io.android.ui.RecyclerUtil.ViewHolder;
import io.android.ui.SafeRunner;
import io.android.ui.ViewFinder;
import io.android.ui.ViewFinder2;
import io.reactive.property.BooleanProperty;
import io.reactive.property.IntegerProperty;
import io.reactive.property.LongProperty;
import io.reactive.property.ObservableList;
import io.reactive.function.Action;
import io.reactive.function.Consumer;

import java.io.File;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class CorrectEditActivity extends TBaseTitleBarActivity {

    @Override
    public void initData2(Bundle savedInstanceState) {
        setupAfterCreate();
        showStatusBar();
        // A new fragment is created only on a fresh start; when there is saved state, this check
        // skips creating a second one.
        if (savedInstanceState == null) {
            setFragment(new CorrectEditFragment());
        }
    }

    // A comment pinned to a video position; type 0 is text, type 1 is voice
    static class CommentItem {
        /**
         * Holds formatTime(timeMillis), so a comment made at position 0 shows an empty label.
         */
        CharSequence timeLabel;
        CharSequence content;
        int timeMillis = 0;

        int type = 0;
        /**
         * Defaults to an empty Uri so text items never hold null; only voice items read it in
         * toDanmaku.
         */
        Uri voiceUri = Uri.parse("");
        /**
         * Flipped by the row's delete icon to show or hide the confirm label; the row is removed
         * only through that label.
         */
        boolean deleteConfirmShown = false;
        /**
         * Set while this item's voice clip is playing; bindCommentRow uses it to animate the row's
         * level image and stops the animation once it is cleared.
         */
        boolean recording = false;

        private CommentItem() {
        }

        public static CommentItem createVoice(int time, Uri uri) {
            CommentItem item = new CommentItem();
            item.type = 1;
            item.content = "";
            item.voiceUri = uri;
            item.timeMillis = time;
            item.timeLabel = CorrectEditViewModel.formatTime(time);
            return item;
        }

        public static CommentItem createText(int time, CharSequence text) {
            CommentItem item = new CommentItem();
            item.type = 0;
            item.content = text;
            item.voiceUri = Uri.parse("");
            item.timeMillis = time;
            item.timeLabel = CorrectEditViewModel.formatTime(time);
            return item;
        }

        /**
         * Maps type 1 to danmakuType 1 carrying the URI string, and type 0 to danmakuType 2
         * carrying the text. Any other type leaves danmakuType and msg at the Danmaku defaults.
         */
        public Data.Danmaku toDanmaku() {
            Data.Danmaku output = new Data.Danmaku();
            if (type == 1) {
                output.danmakuType = 1;
                output.msg = voiceUri.toString();//语音
            } else if (type == 0) {
                output.danmakuType = 2;
                output.msg = content.toString();//文本
            }
            // Whole seconds, truncated: a comment at 65,900 ms gets videoTime 65.
            output.videoTime = timeMillis / 1000;
            return output;
        }
    }

    static class CorrectEditViewModel {
        Data.BookTimeline timeline = new Data.BookTimeline();
        String demoUrl = "http://cdn.example/test2.mp4";
        /**
         * Receives the toolbar-container shift in pixels from armCancel; nothing in this class
         * reads it.
         */
        Integer cutLength = null;
        /**
         * True while the toolbar container's top has risen by more than the layout threshold.
         * Together with pressing, it pauses the video in togglePlayback.
         */
        BooleanProperty cancelArmed = new BooleanProperty(false);
        LongProperty positionMillis = new LongProperty(0L);
        LongProperty durationMillis = new LongProperty(0L);

        /**
         * True between onStartTrackingTouch and onStopTrackingTouch. While it is set, the seek bar
         * writes positionMillis and the one-second player poll leaves it alone, so the two do not
         * fight.
         */
        BooleanProperty seeking = new BooleanProperty(false);
        ObservableList<CommentItem> comments = new ObservableList<>(new LinkedList<CommentItem>());

        //mode
        BooleanProperty voiceMode = new BooleanProperty(true);

        /**
         * True while the record button is held; it shows the record overlay and pauses the video.
         */
        BooleanProperty pressing = new BooleanProperty(false);
        /**
         * True while the finger is dragged far enough above its down point; it swaps the overlay
         * to the cancel section and makes the release discard the recording.
         */
        BooleanProperty cancelVisible = new BooleanProperty(false);
        /**
         * Scaled microphone level from pollAmplitude, in the range 0..7, used as the overlay image
         * level.
         */
        IntegerProperty amplitudeLevel = new IntegerProperty(0);
        /**
         * Mirrors the fragment's user-visible hint and starts or pauses the video. destroyed
         * becomes true in onDestroyView, and that releases the video view.
         */
        BooleanProperty visible = new BooleanProperty(false);
        BooleanProperty destroyed = new BooleanProperty(false);

        private CorrectEditViewModel() {
        }

        /**
         * Zero returns an empty string, so an unknown position or duration shows a blank label.
         * Otherwise minutes and seconds come from whole seconds: 125,400 ms → 125 s → "02:05".
         * Minutes are not capped, so 3,700 s gives "61:40".
         */
        public static CharSequence formatTime(long positionMillis) {
            if (0 == positionMillis) {
                return "";
            }
            long flexSecond = positionMillis / 1000;
            return String.format(Locale.getDefault(), "%02d:%02d", flexSecond / 60, flexSecond - 60 * (flexSecond / 60));
        }

        /**
         * Reads the serialized timeline from the launch intent. If parsing fails, timeline is set
         * to null and the demoPath lookup then falls back to an empty string.
         */
        public CorrectEditViewModel loadFromIntent(Activity activity) {
            byte[] array = activity.getIntent().getByteArrayExtra("EXTRA_MESSAGE_BYTES");
            this.timeline = SafeRunner.getOrDefault(() -> Data.BookTimeline.parseFrom(array), null);
            this.demoUrl = SafeRunner.getOrDefault(() -> timeline.stuVideo.demoPath, "");
            return this;
        }

        /**
         * The array is sized from comments.size() and filled in list order. That is time order,
         * because every add in the fragment is followed by a sort.
         */
        public Data.Danmaku[] toDanmakus() {
            Data.Danmaku[] danmakus = new Data.Danmaku[comments.size()];
            int i = 0;
            for (CommentItem code : comments.toList()) {
                Data.Danmaku v = code.toDanmaku();
                danmakus[i++] = v;
            }
            return danmakus;
        }
    }

    public static class CorrectEditFragment extends TBaseFragment {

        /**
         * mainHandler carries the one-second progress poll and is cleared in onDestroyView.
         * delayHandler carries the 300 ms voice-row animation.
         */
        private Handler mainHandler = new Handler();
        private Handler delayHandler = new Handler();

        /**
         * Created in startRecorder and set back to null by finishRecording; pollAmplitude skips
         * ticks while it is null.
         */
        MediaRecorder recorder = null;
        CorrectEditViewModel viewModel = new CorrectEditViewModel();
        /**
         * Removes the toolbar layout listener when run; it is replaced by a no-op after removal.
         */
        Action layoutSubscription = () -> { };

        private MediaPlayer player;
        /**
         * Ends the currently playing voice row: it clears that row's recording flag and redraws
         * it. This is separate from the touch listener's own field of the same name, which stops
         * recording.
         */
        private Action recordSubscription = () -> { };

        @Override
        public void initView(Bundle savedInstanceState) {
            // Must run before bindViews, because bindVideo passes demoUrl to the video view.
            viewModel.loadFromIntent(getActivity());
            viewModel.destroyed.setValue(false);
            bindViews();
            // Replays the visible hint now that the visible subscriber exists, so a fragment that
            // is already visible starts its video.
            if (getUserVisibleHint()) {
                setUserVisibleHint(true);
            }
        }

        private void bindViews() {
            bindProgress();
            bindToolBar();
            bindVideo();
            bindCommentList();
            bindRecordLayer();
        }

        private void bindCommentList() {
            RecyclerView recyclerView = (RecyclerView) ViewFinder2.findView(rootView, R.id.recyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            // With animations off, the full notifyDataSetChanged that follows every list change
            // redraws rows in place.
            recyclerView.setItemAnimator(null);

            // Every emission of the comment list rebuilds or refreshes the adapter via
            // refreshComments.
            viewModel.comments.observe().subscribe(list -> refreshComments(recyclerView, list), throwable -> { });
        }

        private void bindRecordLayer() {
            //背景
            View view = ViewFinder2.findView(rootView, R.id.layer_record);
            ViewFinder2.setBackground(view, DrawableFactory.createShape(0x99000000, DisplayUtil.getDimension(R.dimen.px_20)).build());
            //正常模式
            View recording = ViewFinder2.findView(view, R.id.section_record_ing);
            //取消模式
            ViewGroup cancel = (ViewGroup) ViewFinder2.findView(view, R.id.section_record_cancel);
            // The cancel section's second child gets the translucent red round shape, so this
            // depends on the child order in the layout.
            View point = cancel.getChildAt(1);
            ViewFinder2.setBackground(point, DrawableFactory.createShape(0x80fe436a, DisplayUtil.getDimension(R.dimen.px_10)).build());
            ViewFinder2.show(view);
            //音量
            ImageView img = (ImageView) ViewFinder2.findView(recording, R.id.img_volume_level);
            img.setImageLevel(0);

            // A change to either property re-reads both in updateRecordLayer, so the emitted
            // Boolean itself is ignored.
            Observable.merge(
                    viewModel.pressing.observe(),
                    viewModel.cancelVisible.observe()
            ).subscribe(pressed -> updateRecordLayer(view, recording, cancel, pressed), throwable -> { });

            viewModel.amplitudeLevel.observe().subscribe(level -> updateVolumeLevel(img, level));

        }

        /**
         * The overlay shows only while pressing; inside it, exactly one of the recording and
         * cancel sections is visible, chosen by cancelVisible.
         */
        void updateRecordLayer(View view, View recording, ViewGroup cancel, Boolean changed) {
            boolean pressing = viewModel.pressing.isTrue();
            boolean cancelVisible = viewModel.cancelVisible.isTrue();
            ViewFinder2.setVisibility(view, pressing ? View.VISIBLE : View.GONE);
            ViewFinder2.setVisibility(recording, cancelVisible ? View.GONE : View.VISIBLE);
            ViewFinder2.setVisibility(cancel, !cancelVisible ? View.GONE : View.VISIBLE);
        }

        /**
         * Ignores its argument and re-reads the property, which gives the same level.
         */
        void updateVolumeLevel(ImageView img, Integer level) {
            img.setImageLevel(viewModel.amplitudeLevel.getValue().intValue());
        }


        private void bindToolBar() {
            View view = ViewFinder2.findView(rootView, R.id.section_toolBar);
            EditText editText = (EditText) ViewFinder2.findView(view, R.id.field_comment);
            installLayoutListener();
            editText.setOnEditorActionListener((v, actionId, event) -> onEditorActionCallback(editText, v, actionId, event));
            Button btnRecord = (Button) ViewFinder2.findView(view, R.id.btn_record);

            // A press starts recording, movement decides whether the release cancels, and release
            // or cancel stops the recorder. Stopping the recorder hands the file to uploadVoice.
            btnRecord.setOnTouchListener(new View.OnTouchListener() {
                private PointF downPoint = new PointF();
                private float cancelThreshold = DisplayUtil.dpToPx(150);
                Action recordSubscription = () -> { };
                // Captured at release before cancelVisible is reset. The stop call that follows
                // triggers uploadVoice synchronously, and uploadVoice reads this flag.
                boolean cancelled = false;

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    int action = event.getAction();
                    if (action == MotionEvent.ACTION_DOWN) {
                        downPoint.set(event.getRawX(), event.getRawY());
                        viewModel.pressing.setValue(true);//显示遮罩
                        Consumer<Integer> amplitudeAction = this::pushAmplitude;
                        Consumer<File> callbackAction = this::uploadVoice;
                        recordSubscription = startRecording(amplitudeAction, callbackAction);
                    } else if (action == MotionEvent.ACTION_MOVE) {
                        float pointerY = event.getRawY();
                        // Positive when the finger moved up: down at y=1200 and now at 950 gives
                        // 250 px, which cancels only if it exceeds the 150 dp threshold converted
                        // to px.
                        float delta = downPoint.y - pointerY;
                        viewModel.cancelVisible.setValue(delta > cancelThreshold);
                    } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                        viewModel.pressing.setValue(false);//隐藏遮罩
                        cancelled = viewModel.cancelVisible.isTrue();
                        viewModel.cancelVisible.setValue(false);
                        recordSubscription.run();
                        recordSubscription = () -> { };
                    }
                    // Consuming every event means the button never receives a separate click.
                    return true;
                }

                void uploadVoice(File file) {
                    // Skips upload when the user cancelled, or when no audio was written, for
                    // example because the recorder never started.
                    if (!cancelled && file.exists() && file.length() > 0) {
                        // onResume2 shows the loading dialog, onPause2 dismisses it.
                        onResume2();
                        addSubscription("UploadAudio", VideoPicker.uploadAudio(file.getAbsolutePath())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(this::onVoiceUploaded, this::onUploadError));
                    }
                }

                void pushAmplitude(Integer amplitude) {
                    viewModel.amplitudeLevel.setValue(amplitude);
                }
                // The comment is stamped with the video position when the upload finishes, not
                // when recording began. onPause2 runs whether or not a comment was added.
                void onVoiceUploaded(String url) {
                    IjkVideoView mVideoView = (IjkVideoView) ViewFinder2.findView(rootView, R.id.videoView);
                    RecyclerView recyclerView = (RecyclerView) ViewFinder2.findView(rootView, R.id.recyclerView);
                    if (null != recyclerView.getAdapter()) {
                        CommentItem comment = CommentItem.createVoice(mVideoView.getCurrentPosition(), Uri.parse(url));
                        viewModel.comments.add(comment);
                        // Ascending by milliseconds; the subtraction stays within int range for
                        // video positions.
                        viewModel.comments.sort((left, right) -> left.timeMillis - right.timeMillis);

                        // The index is looked up after sorting, since the new voice comment may
                        // land anywhere in the list.
                        recyclerView.scrollToPosition(viewModel.comments.indexOf(comment));
                    }
                    onPause2();
                }

                void onUploadError(Throwable t) {
                    onPause2();
                }
            });
            final ImageView mImgToggle = (ImageView) ViewFinder2.findView(view, R.id.img_toggle);
            ViewFinder2.setOnClick(mImgToggle, this::playActionAction);
            //根据模式切换状态
            viewModel.voiceMode.observe().subscribe(mode -> updateInputMode(mImgToggle, editText, btnRecord, mode),
                    throwable -> { });
        }

        /**
         * Reads the property rather than the argument. With voiceMode true, the keyboard icon and
         * edit text show and the record button hides; with false, the opposite.
         */
        void updateInputMode(ImageView toggle, EditText editText, Button btnRecord, Boolean mode) {
            toggle.setImageResource(viewModel.voiceMode.isTrue() ? R.drawable.ic_correct_keyboard : R.drawable.ic_correct_voice);
            ViewFinder2.setVisibility(editText, viewModel.voiceMode.isTrue() ? View.VISIBLE : View.GONE);
            ViewFinder2.setVisibility(btnRecord, !viewModel.voiceMode.isTrue() ? View.VISIBLE : View.GONE);
        }

        private void bindProgress() {
            View view = ViewFinder2.findView(rootView, R.id.section_progress);
            SeekBar seekBar = (SeekBar) ViewFinder2.findView(view, R.id.seekBar);
            seekBar.setThumb(createSeekThumb(getResources()));
            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Programmatic setProgress calls from updateProgress also land here, but
                    // seeking is false then, so they do not echo back into positionMillis.
                    if (viewModel.seeking.isTrue()) {
                        viewModel.positionMillis.setValue((long) progress);
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                    viewModel.seeking.setValue(true);
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    viewModel.seeking.setValue(false);
                    IjkVideoView ijkVideoView = (IjkVideoView) ViewFinder2.findView(rootView, R.id.videoView);
                    // Small drags are ignored: with the player at 10,000 ms and the thumb released
                    // at 10,500 ms, the gap of 500 is under 800, so there is no seek.
                    long deltaValue = Math.abs(ijkVideoView.getCurrentPosition() - viewModel.positionMillis.getValue());
                    if (deltaValue >= 800) {
                        ijkVideoView.seekTo(viewModel.positionMillis.getValue().intValue());
                    }
                }
            });
            //current label
            TextView current = (TextView) ViewFinder2.findView(view, R.id.label_current);
            TextView end = (TextView) ViewFinder2.findView(view, R.id.label_end);

            ImageView imgBack = (ImageView) ViewFinder2.findView(view, R.id.img_back);
            ViewFinder2.setOnClick(imgBack, this::onBackClick);
            ImageView imgNext = (ImageView) ViewFinder2.findView(view, R.id.img_next);
            ViewFinder2.setOnClick(imgNext, this::openPreview);

            //同时订阅positionMillis，durationMillis
            Observable.merge(viewModel.positionMillis.observe(), viewModel.durationMillis.observe())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(value -> updateProgress(seekBar, current, end, value), throwable -> { });
        }

        /**
         * Re-reads both properties whatever value was emitted, so the bar and both labels always
         * show the latest position and duration together.
         */
        void updateProgress(SeekBar seekBar, TextView current, TextView end, Long value) {
            seekBar.setProgress(viewModel.positionMillis.getValue().intValue());
            seekBar.setMax(viewModel.durationMillis.getValue().intValue());
            ViewFinder2.setText(current, CorrectEditViewModel.formatTime(viewModel.positionMillis.getValue()));
            ViewFinder2.setText(end, CorrectEditViewModel.formatTime(viewModel.durationMillis.getValue()));
        }

        private void bindVideo() {
            // Loads the ijkplayer native libraries before the video view is used.
            IjkMediaPlayer.loadLibrariesOnce(null);
            IjkMediaPlayer.native_profileBegin("libijkplayer.so");
            IjkVideoView mVideoView = (IjkVideoView) ViewFinder2.findView(rootView, R.id.videoView);
            // The video view is stretched to the full screen size, whatever its layout params
            // were.
            ViewFinder2.updateLayoutParams(mVideoView, params -> {
                params.width = DisplayUtil.getScreenWidth();
                params.height = DisplayUtil.getScreenHeight();
            });
            mVideoView.setOnInfoListener(this::onPlayerInfo);
            // The student's video from the launch intent.
            mVideoView.setVideoPath(viewModel.demoUrl);
            // Start is posted so it runs after the view has been laid out.
            mVideoView.post(mVideoView::start);
            // Either property changing re-evaluates playback: the video pauses while the toolbar
            // is raised or the record button is held, and resumes when neither holds.
            Observable.merge(
                    viewModel.cancelArmed.observe(),
                    viewModel.pressing.observe())
                    .subscribe(state -> togglePlayback(mVideoView, state));
            viewModel.visible.observe().subscribe(visible -> {
                if (visible) {
                    mVideoView.start();
                } else {
                    mVideoView.pause();
                }
            });//控制播放
            // Only a true value passes the filter, so the player is released once, when the view
            // is destroyed.
            viewModel.destroyed.observe().filter(destroyed -> destroyed)
                    .subscribe(destroyed -> mVideoView.release(true));
        }

        /**
         * Decides from both properties; the emitted Boolean is not used.
         */
        void togglePlayback(IjkVideoView ijkVideoView, Boolean aBoolean) {
            //切换播放暂停状态
            if (viewModel.cancelArmed.isTrue() || viewModel.pressing.isTrue()) {
                ijkVideoView.pause();
            } else {
                ijkVideoView.start();
            }
        }

        /**
         * Draws a white filled circle on a transparent square px_30 wide; with size 30 the radius
         * is 15, centred at (15, 15).
         */
        private static Drawable createSeekThumb(Resources resources) {
            final int size = DisplayUtil.getDimension(R.dimen.px_30);
            final int radius = size >> 1;
            final int color = ResourcesCompat.getColor(resources, R.color.white, null);
            Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_4444);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(color);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(Color.TRANSPARENT);
            canvas.drawCircle(radius, radius, radius, paint);
            return new BitmapDrawable(resources, bitmap);
        }


        /**
         * Watches the top edge of the toolbar section's parent. A rise larger than 150 dp arms
         * cancel; a fall of the same size disarms it. The first layout call only records a
         * baseline. The state field stops repeated moves in the same direction from re-triggering.
         * Example: top 1800 → 1100 gives delta −700, which sets SHOW and calls armCancel(700); a
         * later 1100 → 1800 sets HIDE and calls disarmCancel.
         */
        private void installLayoutListener() {
            // When the container cannot be found, the lookup yields null and no listener is
            // installed.
            View toolBar = SafeRunner.getOrDefault(() -> getToolBarContainer(), null);
            if (null != toolBar) {
                // Runs any earlier disposer first, so only one listener is ever attached.
                layoutSubscription.run();
                final int threshold = DisplayUtil.dpToPx(150);
                final View.OnLayoutChangeListener layoutChangeListener = new View.OnLayoutChangeListener() {

                    Integer lastTop = null;

                    static final int EFFECT_NONE = 0;
                    static final int EFFECT_SHOW = 1;
                    static final int EFFECT_HIDE = 2;
                    int state = EFFECT_NONE;

                    @Override
                    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                        if (null == lastTop) {
                            lastTop = v.getTop();
                            return;
                        }
                        int now = v.getTop();
                        // lastTop is an Integer and now is an int, so this compares values after
                        // unboxing.
                        if (lastTop != now) {
                            int delta = now - lastTop;
                            int delatAbs = Math.abs(delta);
                            if (delatAbs > threshold) {
                                //处理效果
                                if (delta < 0 && state != EFFECT_SHOW) {
                                    state = EFFECT_SHOW;
                                    armCancel(delatAbs);
                                } else if (delta > 0 && state != EFFECT_HIDE) {
                                    state = EFFECT_HIDE;
                                    disarmCancel();
                                }
                            }
                            // The baseline follows every change, including small ones under the
                            // threshold, so each effect compares against the previous layout.
                            lastTop = now;
                        }
                    }
                };
                //安装监听器
                toolBar.addOnLayoutChangeListener(layoutChangeListener);
                layoutSubscription = () -> disposeLayoutListener(toolBar, layoutChangeListener);
            }
        }

        /**
         * Detaches the listener and resets the disposer to a no-op, so running it twice is
         * harmless.
         */
        void disposeLayoutListener(View toolBar, View.OnLayoutChangeListener changeListener) {
            toolBar.removeOnLayoutChangeListener(changeListener);
            layoutSubscription = () -> { };
        }


        private void armCancel(int delta) {
            viewModel.cutLength = delta;
            viewModel.cancelArmed.setValue(true);
        }

        private void disarmCancel() {
            viewModel.cancelArmed.setValue(false);
        }

        /**
         * Runs whatever the field holds at call time, not when the callback was built, so player
         * callbacks always end the row that is currently playing.
         */
        void disposeRecordSubscription() {
            this.recordSubscription.run();
        }

        InputMethodManager getInputMethodManager() throws Exception {
            return (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        }

        /**
         * Throws if the toolbar section is missing; callers wrap this in SafeRunner.
         */
        View getToolBarContainer() throws Exception {
            return (View) View.class.cast(ViewFinder2.findView(rootView, R.id.section_toolBar).getParent());
        }

        @Override
        public void setUserVisibleHint(boolean isVisibleToUser) {
            super.setUserVisibleHint(isVisibleToUser);
            // Pushes visibility into the view model, which starts or pauses the video.
            viewModel.visible.setValue(isVisibleToUser);
        }

        /**
         * Handles only the send action. It adds non-empty text as a comment, then clears the field
         * and hides the keyboard even when the text was empty. Returning true consumes the action.
         */
        boolean onEditorActionCallback(EditText editText, TextView v, int actionId, KeyEvent event) {
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                //send
                CharSequence text = v.getText().toString();
                if (!TextUtils.isEmpty(text)) {
                    SafeRunner.runSafely(() -> addComment(text.toString()));
                }
                editText.setText("");
                InputMethodManager imm = SafeRunner.getOrDefault(() -> getInputMethodManager(), null);
                if (null != imm) {
                    imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                }
                return true;
            }
            return false;
        }

        void addComment(String content) throws Exception {
            RecyclerView recyclerView = (RecyclerView) ViewFinder2.findView(rootView, R.id.recyclerView);
            IjkVideoView mVideoView = (IjkVideoView) ViewFinder2.findView(rootView, R.id.videoView);
            // The comment takes the video position at send time.
            CommentItem newItem = CommentItem.createText(mVideoView.getCurrentPosition(), content);
            viewModel.comments.add(newItem);
            viewModel.comments.sort((left, right) -> left.timeMillis - right.timeMillis);
            // Found after sorting: with comments at 5 s and 20 s, a new one at 12 s ends up at
            // index 1.
            int position = viewModel.comments.indexOf(newItem);
            // The scroll is delayed 100 ms instead of running immediately.
            recyclerView.postDelayed(() -> recyclerView.scrollToPosition(position), 100);
        }

        void startPlayback(MediaPlayer mp) {
            mp.start();
        }

        void onBackClick(View v) {
            getActivity().finish();
        }

        /**
         * Unlike the periodic poll, this write ignores the seeking flag.
         */
        void syncPlayerProgress(IMediaPlayer mp) {
            viewModel.positionMillis.setValue(mp.getCurrentPosition());
            viewModel.durationMillis.setValue(mp.getDuration());
        }

        /**
         * On rendering start it begins a loop that reposts itself every second and copies position
         * and duration while the user is not seeking. A metadata update does a single copy.
         * Returning false leaves the event to other handlers.
         */
        boolean onPlayerInfo(IMediaPlayer mp, int what, int extra) {
            switch (what) {
                case IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START:
                    // Clearing pending callbacks first stops a second rendering-start event from
                    // running two loops at once.
                    mainHandler.removeCallbacksAndMessages(null);
                    Runnable r = new Runnable() {
                        @Override
                        public void run() {
                            if (viewModel.seeking.isFalse()) {
                                viewModel.positionMillis.setValue(mp.getCurrentPosition());
                                viewModel.durationMillis.setValue(mp.getDuration());
                            }
                            mainHandler.postDelayed(this, 1000);
                        }
                    };
                    mainHandler.post(r);
                    break;
                case IMediaPlayer.MEDIA_INFO_METADATA_UPDATE:
                    mainHandler.post(() -> syncPlayerProgress(mp));
                    break;
            }
            return false;
        }


        @Override
        public void initLayoutId() {
            layoutId = R.layout.fragment_correct_edit;
        }

        @Override
        public void onDestroyView() {
            super.onDestroyView();
            // Setting destroyed releases the video view through its subscriber; clearing
            // mainHandler then stops the progress loop.
            viewModel.destroyed.setValue(true);
            layoutSubscription = null;
            mainHandler.removeCallbacksAndMessages(null);
            if (null != player) {
                // Releases any voice clip still playing.
                SafeRunner.runSafely(() -> releasePlayer());
                player = null;
            }
        }

        /**
         * Reuses an existing recorder by stopping and resetting it. Output always goes to the same
         * cache file, deleted first so each take starts empty. The setters follow the order
         * MediaRecorder requires: source, format, encoder, output file, then prepare and start.
         */
        void startRecorder() throws Exception {
            if (recorder == null) {
                recorder = new MediaRecorder();
            } else {
                recorder.stop();
                recorder.reset();
            }
            File file = new File(getContext().getCacheDir(), "tmp" + ".aac");
            file.delete();
            //配置MediaRecorder
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(file.getAbsolutePath());
            recorder.prepare();
            recorder.start();
        }


        /**
         * getMaxAmplitude returns the peak since the last call, in the range 0..32767, scaled here
         * to 0..7. For example, 16,000 gives 7 × 16000 / 32767 ≈ 3.42, truncated to 3.
         */
        void pollAmplitude(Consumer<Integer> action, Long aLong) {
            if (null != recorder) {
                action.accept((int) (7.0F * recorder.getMaxAmplitude() / 32767.0F));
            }
        }

        /**
         * Release happens in finally, so the recorder is freed even if stop throws. In that case
         * the exception propagates and the file callback is not called.
         */
        void stopRecording(Consumer<File> callbackAction) throws Exception {
            try {
                recorder.stop();
            } finally {
                recorder.release();
            }
            callbackAction.accept(new File(getContext().getCacheDir(), "tmp" + ".aac"));
        }


        void playActionAction(View view) {
            viewModel.voiceMode.toggle();
        }

        void openPreview(View view) {
            // Sends the timeline and the comments, already in time order, to the preview screen.
            CorrectPreviewActivity.start(viewModel.timeline, viewModel.toDanmakus(), 0);
        }

        /**
         * The first call builds the adapter: initCommentHolder runs once per holder and
         * bindCommentRow runs on every bind. Later calls replace the items and redraw everything.
         * Both paths read the view model's list, not the argument.
         */
        void refreshComments(RecyclerView recyclerView, List<CommentItem> comments) {
            if (null != recyclerView.getAdapter()) {
                HeaderFooterAdapter adapter = (HeaderFooterAdapter) recyclerView.getAdapter();
                adapter.setItems(viewModel.comments.toList());
                adapter.notifyDataSetChanged();
            } else {
                recyclerView.setAdapter(RecyclerUtil.builder(viewModel.comments.toList())
                        .setLayoutRes(R.layout.cell_correct_comment)
                        .setBinder(this::initCommentHolder)
                        .setPostBinder(this::bindCommentRow)
                        .build());
            }
        }

        /**
         * Clears the row's playing flag and redraws it only if the holder still shows that
         * position. It then leaves the disposer as a no-op.
         */
        void resetCommentState(CommentItem item, int pos, ViewHolder holder, HeaderFooterAdapter adapter) {
            item.recording = false;
            if (pos == holder.getPosition()) {
                adapter.notifyItemChanged(pos);
            }
            recordSubscription = () -> { };
        }


        void bindCommentRow(HeaderFooterAdapter adapter, ViewHolder holder, ViewFinder finder, Integer position) {
            final CommentItem item = (CommentItem) adapter.getItem(position);
            ViewFinder2.setText((TextView) finder.findView("timeLabel"), item.timeLabel);

            ViewFinder2.setText((TextView) finder.findView("contentLabel"), item.content);
            ViewFinder2.setVisibility(finder.findView("contentLabel"), item.type == 0 ? View.VISIBLE : View.GONE);
            ViewFinder2.setVisibility(finder.findView("voiceSection"), item.type == 1 ? View.VISIBLE : View.GONE);
            ViewFinder2.setVisibility(finder.findView("deleteConfirmLabel"), item.deleteConfirmShown ? View.VISIBLE : View.GONE);
            final ImageView voiceImage = (ImageView) finder.findView("voiceImage");
            // While the item is playing, the level image cycles 1, 2, 0, 1 … every 300 ms. The
            // loop stops silently if the holder has been rebound to another position; it sets
            // level 0 once playback ends.
            if (!item.recording) {
                voiceImage.setImageLevel(0);
            } else {
                // A one-element array gives the anonymous Runnable a counter it can change, since
                // captured locals must be effectively final.
                final int[] idx = {0};
                final int localPos = position;
                final int localChange = 300;
                delayHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (localPos == holder.getPosition()) {
                            idx[0] = (idx[0] + 1) % 3;
                            voiceImage.setImageLevel(idx[0]);

                            if (item.recording) {
                                delayHandler.postDelayed(this, localChange);
                            } else {
                                voiceImage.setImageLevel(0);
                            }
                        }
                    }
                }, localChange);
            }
        }

        /**
         * Registers each row view under a string key once per holder, so bindCommentRow can look
         * them up by key. It also wires the delete toggle, the delete confirmation and voice
         * playback.
         */
        void initCommentHolder(HeaderFooterAdapter adapter, Integer pos, ViewHolder holder, ViewFinder finder) {
            finder.putViewById("timeLabel", R.id.label_time);

            finder.putViewById("voiceSection", R.id.section_voice);
            finder.putViewById("voiceImage", R.id.img_voice_level);
            finder.putViewById("contentLabel", R.id.label_content);

            finder.putViewById("deleteImage", R.id.img_delete);
            finder.putViewById("deleteConfirmLabel", R.id.label_delete_confirm);

            TextView deleteConfirmLabel = (TextView) finder.findView("deleteConfirmLabel");
            deleteConfirmLabel.setBackground(DrawableFactory.createShape(DisplayUtil.getColor(R.color.white), DisplayUtil.getDimension(R.dimen.px_15)).build());

            ImageView img = (ImageView) finder.findView("deleteImage");
            ViewFinder2.setOnClick(img, v -> {
                // Position is read at click time, because rows move after sorts and deletes.
                CommentItem item = (CommentItem) adapter.getItem(holder.getPosition());
                item.deleteConfirmShown = !item.deleteConfirmShown;
                ViewFinder2.setVisibility(finder.findView("deleteConfirmLabel"), !item.deleteConfirmShown ? View.GONE : View.VISIBLE);
            });

            ViewFinder2.setOnClick(deleteConfirmLabel, v -> deleteComment(holder, adapter, v));

            ViewFinder2.setOnClick(finder.findView("voiceSection"), v -> startVoiceItem(holder, adapter, v));
        }

        /**
         * Ends any earlier playback first, which also clears that row's indicator. It then marks
         * this row, installs its reset as the new disposer and starts the clip. Completion, error
         * or a failed player creation all run that disposer.
         */
        void startVoiceItem(ViewHolder holder, HeaderFooterAdapter adapter, View v) {
            recordSubscription.run();

            int pos = holder.getPosition();
            CommentItem item = (CommentItem) adapter.getItem(pos);
            item.recording = true;
            adapter.notifyItemChanged(pos);
            recordSubscription = () -> resetCommentState(item, pos, holder, adapter);
            preparePlayer(item.voiceUri, () -> disposeRecordSubscription());
        }

        void deleteComment(ViewHolder holder, HeaderFooterAdapter adapter, View v) {
            int pos = holder.getPosition();
            CommentItem item = (CommentItem) adapter.getItem(pos);
            // The adapter is updated directly for the removal animation; removing from the view
            // model then triggers refreshComments with the same list.
            adapter.removeItem(item);
            adapter.notifyItemRemoved(pos);
            viewModel.comments.remove(item);
        }

        /**
         * Stops the amplitude timer, then stops the recorder once and delivers the file. Nulling
         * the recorder makes a second call do nothing.
         */
        void finishRecording(Subscription timer, Consumer<File> callbackAction) {
            timer.unsubscribe();
            if (null != recorder) {
                SafeRunner.runSafely(() -> stopRecording(callbackAction));
                recorder = null;
            }
        }

        void releasePlayer() throws Exception {
            // Detaching the callbacks first means an old player cannot run a recycle action after
            // being replaced.
            player.setOnErrorListener(null);
            player.setOnCompletionListener(null);
            player.release();
        }

        private void preparePlayer(Uri uri, Action recycleAction) {
            if (null != player) {
                SafeRunner.runSafely(() -> releasePlayer());
            }
            // MediaPlayer.create returns null when the URI cannot be prepared. The recycle action
            // then runs at once, so the row does not stay marked as playing.
            player = MediaPlayer.create(getActivity(), uri);
            if (player == null) {
                recycleAction.run();
                return;
            }
            //设置回调
            player.setOnErrorListener((mp, what, extra) -> {
                recycleAction.run();
                return true;
            });
            player.setOnCompletionListener(mp -> recycleAction.run());
            startPlayback(player);
        }

        /**
         * Errors from starting the recorder are swallowed. A 100 ms timer on the main thread feeds
         * amplitude levels and is also registered under "RecordCallback". The returned Action
         * stops the timer and recorder and hands over the file.
         */
        private Action startRecording(Consumer<Integer> amplitudeAction, Consumer<File> callbackAction) {
            SafeRunner.runSafely(() -> startRecorder());
            Subscription timer = Observable.interval(100, 100, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(tick -> pollAmplitude(amplitudeAction, tick), throwable -> { });
            addSubscription("RecordCallback", timer);
            return () -> finishRecording(timer, callbackAction);
        }

    }


}
