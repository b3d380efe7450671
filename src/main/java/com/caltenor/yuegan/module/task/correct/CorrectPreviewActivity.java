/*
 * Plays a timeline's video full screen beside a list of timed comments built from its danmakus,
 * with a seek bar, time labels, a back button and a rate button. The activity passes the timeline,
 * danmakus and flags as intent extras, and the fragment parses them into a PreviewState.
 * PreviewState holds reactive properties for progress, duration, seeking, visibility, release and
 * the comment list, and the views subscribe to them. A 1-second poll copies the player position
 * into progress, which drives the seek bar, the highlighted comment and the auto-play of voice
 * comments through one MediaPlayer.
 */
package com.caltenor.yuegan.module.task.correct;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.caltenor.afdl.utils.ActivityHolder;
import com.caltenor.base.activity.TBaseTitleBarActivity;
import com.caltenor.base.fragment.TBaseFragment;
import com.caltenor.base.support.IntUtils;
import com.caltenor.base.support.ListUtils;
import com.caltenor.base.support.ObservableUtils;
import com.caltenor.base.support.ProtoUtils;
import com.caltenor.base.utils.PermissionUtils;
import com.caltenor.ijk.widget.media.IjkVideoView;
import com.caltenor.proto.Data;
import com.fugue.dosomi.k12.kjb.teacher.R;
import com.google.protobuf.nano.MessageNano;
import com.orhanobut.logger.Logger;

import io.android.ui.DisplayUtil;
import io.android.ui.DrawableFactory;
import io.android.ui.RecyclerUtil;
import io.android.ui.SafeRunner;
import io.android.ui.ViewFinder;
import io.android.ui.ViewFinder2;
import io.reactive.function.Action;
import io.reactive.property.BooleanProperty;
import io.reactive.property.LongProperty;
import io.reactive.property.ObservableList;

import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func0;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * Hosts a single CorrectPreviewFragment; the fragment does all the work.
 */
public class CorrectPreviewActivity extends TBaseTitleBarActivity {
    /**
     * Uses the activity currently held by ActivityHolder as the context. Without the camera
     * permission it only requests it with request code 0 and opens nothing, so the caller has to
     * call start again once the permission is granted.
     */
    public static void start(Data.BookTimeline timeline, Data.Danmaku[] danmakus, int flags) {
        Activity activity = ActivityHolder.getInstance().getActivity();
        String[] permissions = {Manifest.permission.CAMERA};

        if (PermissionUtils.hasPermissions(activity, permissions)) {
            Intent intent = new Intent(activity, CorrectPreviewActivity.class);
            // These extra keys must match the ones read in PreviewState.loadIntent.
            intent.putExtra("EXTRA_MESSAGE_BYTES", MessageNano.toByteArray(timeline));
            intent.putExtra("EXTRA_MESSAGE_BYTES2", ProtoUtils.serializeArray(danmakus));
            intent.putExtra("EXTRA_FLAGS_INT", flags);
            activity.startActivity(intent);
        } else {
            PermissionUtils.requestPermissions(activity, permissions, 0);
        }
    }

    @Override
    public void initData2(Bundle savedInstanceState) {
        setupAfterCreate();
        showStatusBar();
        // Adds the fragment only on first creation; when savedInstanceState is non-null, no new
        // fragment is added here.
        if (savedInstanceState == null) {
            setFragment(new CorrectPreviewFragment());
        }
    }

    public static class CorrectPreviewFragment extends TBaseFragment {
        /**
         * Shared by every subscription and handler in the fragment. Because it is a fragment
         * field, it outlives a destroyed view.
         */
        PreviewState state = new PreviewState();

        /**
         * Runs the 1-second progress poll; voiceHandler runs the voice-icon animation. Both are
         * cleared in onDestroyView.
         */
        private Handler handler = new Handler();
        private Handler voiceHandler = new Handler();

        /**
         * Pending finish action for the voice comment now playing, or a no-op when none is.
         * deleteComment runs it before starting another voice, and onDeleteDone resets it to a
         * no-op, so it takes effect once.
         */
        private Action subscription = () -> {};

        /**
         * The single player for voice comments. prepareVideo replaces it and onDestroy releases
         * it.
         */
        private MediaPlayer player;

        @Override
        public void initLayoutId() {
            this.layoutId = R.layout.fragment_correct_preview;
        }

        @Override
        public void initView(Bundle savedInstanceState) {
            // Clears the flag that onDestroyView set for an earlier view before this view
            // subscribes to it.
            state.released.setValue(false);
            // Must run before setupViews, because setupVideo reads videoUri and setupSeekBar reads
            // reviewMode.
            state.loadIntent(getActivity());

            setupViews();

            // Reapplies the hint so that videoVisible becomes true, and playback starts, when the
            // fragment is already visible as its view is built.
            if (this.getUserVisibleHint()) {
                setUserVisibleHint(true);
            }
        }

        /**
         * Draws a white filled circle as the seek bar thumb. For a px_30 size of 30, radius is 30
         * >> 1 = 15 and the circle is centred at (15, 15), touching all four edges. drawColor(0)
         * leaves the rest transparent.
         */
        private static Drawable createThumb(Resources resources) {
            int size = DisplayUtil.getDimension(R.dimen.px_30);
            int radius = size >> 1;
            int color = ResourcesCompat.getColor(resources, R.color.white, null);
            Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_4444);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(color);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(0);
            canvas.drawCircle(radius, radius, radius, paint);
            return new BitmapDrawable(resources, bitmap);
        }

        private void setupViews() {
            // progressSeekBar
            setupSeekBar();
            // videoPlayer
            setupVideo();
            // recyclerView
            setupList();
        }

        private void setupSeekBar() {
            View progressSection = ViewFinder2.findView(this.rootView, R.id.section_progress);
            SeekBar seekBar = (SeekBar) ViewFinder2.findView(progressSection, R.id.seekBar);
            seekBar.setThumb(createThumb(getResources()));
            // Progress is written from the bar only while the user drags, and the poll writes it
            // only while not seeking, so the two never compete.
            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    if (state.seeking.isTrue()) state.progress.setValue((long) progress);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                    state.seeking.setValue(true);
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    state.seeking.setValue(false);

                    IjkVideoView videoView = (IjkVideoView) ViewFinder2.findView(rootView, R.id.videoView);
                    // Seeks only when the dragged time is at least 800 ms from the player
                    // position. At position 10000, a drag to 10500 does not seek but a drag to
                    // 11000 does.
                    if (Math.abs(videoView.getCurrentPosition() - state.progress.getValue()) >= 800)
                        videoView.seekTo(state.progress.getValue().intValue());
                }
            });

            TextView currentLabel = (TextView) ViewFinder2.findView(progressSection, R.id.label_current);
            TextView endLabel = (TextView) ViewFinder2.findView(progressSection, R.id.label_end);

            ViewFinder2.setOnClick((ImageView) ViewFinder2.findView(progressSection, R.id.img_back), this::onBackClick);

            ImageView nextButton = (ImageView) ViewFinder2.findView(progressSection, R.id.img_next);
            ViewFinder2.setOnClick(nextButton,
                    this::onRateClick);

            // The rate button is hidden when bit 0 of the start flags set reviewMode.
            ViewFinder2.setVisible(nextButton, !state.reviewMode);

            // Any change to progress or duration redraws the bar and labels; updateProgress reads
            // both properties itself rather than the emitted value.
            addSubscription("progressBar", Observable.merge(state.progress.observe(), state.duration.observe())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            value -> updateProgress(seekBar, currentLabel, endLabel, value),
                            throwable -> {}));
        }

        private void setupVideo() {
            // Loads the player's native libraries before the video view is used.
            IjkMediaPlayer.loadLibrariesOnce(null);
            IjkMediaPlayer.native_profileBegin("libijkplayer.so");

            IjkVideoView videoView = (IjkVideoView) ViewFinder2.findView(rootView, R.id.videoView);
            // stretch the video view over the whole screen
            ViewFinder2.updateLayoutParams((View) videoView, params -> {
                params.width = DisplayUtil.getScreenWidth();
                params.height = DisplayUtil.getScreenHeight();
            });
            // Progress polling starts from onVideoInfo once rendering begins.
            videoView.setOnInfoListener(this::onVideoInfo);

            Logger.d("videoURL:%s", state.videoUri.toString());
            videoView.setVideoPath(state.videoUri.toString());

            // Visibility from setUserVisibleHint starts or pauses playback.
            addSubscription("videoVisible", state.videoVisible.observe().subscribe(visible -> {
                if (visible) {
                    videoView.start();
                } else {
                    videoView.pause();
                }
            }));
            // When the view is destroyed, the video view is released and its playback resources
            // are freed. Each subscription on the state replaces the one of an earlier view under
            // the same tag.
            addSubscription("videoReleased", state.released.observe()
                    .filter(released -> released)
                    .subscribe(
                            released -> videoView.release(true)));
        }

        private void setupList() {
            RecyclerView recyclerView = (RecyclerView) ViewFinder2.findView(this.rootView, R.id.recyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            // With no item animator, the frequent full-list refreshes redraw rows without
            // animating them.
            recyclerView.setItemAnimator(null);

            // Single-element arrays let the lambdas below share and update the current and next
            // comment. resetComments clears them and updateCurrentComment recomputes them.
            CommentItem[] currentComment = new CommentItem[1];
            CommentItem[] nextComment = new CommentItem[1];

            addSubscription("seeking", state.seeking.observe().subscribe(
                    seeking -> resetComments(currentComment, nextComment, recyclerView, seeking)));
            addSubscription("currentComment", state.progress.observe().subscribe(
                    time -> updateCurrentComment(recyclerView, currentComment, nextComment, time), throwable -> {}));
            addSubscription("comments", state.comments.observe().subscribe(
                    list -> updateAdapter(recyclerView, list), throwable -> {}));
        }

        /**
         * Mirrors fragment visibility into videoVisible, which the setupVideo subscription turns
         * into start or pause.
         */
        @Override
        public void setUserVisibleHint(boolean isVisibleToUser) {
            super.setUserVisibleHint(isVisibleToUser);
            this.state.videoVisible.setValue(isVisibleToUser);
        }

        void onBackClick(View v) {
            this.getActivity().finish();
        }

        void onRateClick(View v) {
            CorrectRateActivity.launch(this.state.timeline, this.state.danmakus);
        }

        /**
         * Copies the player's position and duration into state once.
         */
        void onVideoTick(tv.danmaku.ijk.media.player.IMediaPlayer mp) {
            this.state.progress.setValue(mp.getCurrentPosition());
            this.state.duration.setValue(mp.getDuration());
        }

        /**
         * At rendering start, drops any pending callbacks and starts a loop that reposts itself
         * every 1000 ms. Each pass copies position and duration unless the user is seeking, and
         * the loop runs until onDestroyView clears the handler. A metadata update posts a single
         * tick. Returning false leaves the event unconsumed.
         */
        boolean onVideoInfo(tv.danmaku.ijk.media.player.IMediaPlayer mp, int what, int extra) {
            switch (what) {
                case IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START:
                    this.handler.removeCallbacksAndMessages(null);
                    this.handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (state.seeking.isFalse()) {
                                state.progress.setValue(mp.getCurrentPosition());
                                state.duration.setValue(mp.getDuration());
                            }
                            handler.postDelayed(this, 1000);
                        }
                    });
                    break;
                case IMediaPlayer.MEDIA_INFO_METADATA_UPDATE:
                    this.handler.post(() -> onVideoTick(mp));
                    break;
            }

            return false;
        }

        void onPrepared(MediaPlayer mp) {
            mp.start();
        }

        /**
         * Ignores the list argument and reads state.comments. The first call builds the adapter
         * with initComment and bindComment as binders; later calls swap in the items and refresh
         * every row.
         */
        void updateAdapter(RecyclerView recyclerView, List list) {
            if (recyclerView.getAdapter() != null) {
                RecyclerUtil.HeaderFooterAdapter adapter = (RecyclerUtil.HeaderFooterAdapter) recyclerView.getAdapter();
                adapter.setItems(CorrectPreviewActivity.CorrectPreviewFragment.this.state.comments.toList());
                adapter.notifyDataSetChanged();
            } else {
                recyclerView.setAdapter(RecyclerUtil.builder(CorrectPreviewActivity.CorrectPreviewFragment.this.state.comments.toList())
                        .setLayoutRes(R.layout.cell_correct_comment)
                        .setPostBinder(this::bindComment)
                        .setBinder(this::initComment)
                        .build());
            }
        }

        /**
         * Recomputes only when there is no current comment or playback has passed the next one.
         * With comments at 0, 5000 and 12000 ms and a tick of 6000, next is the 12000 item and
         * current is the 5000 item. Past 12000, next is null and current becomes the last item;
         * after that nothing is recomputed until seeking clears the markers.
         */
        void updateCurrentComment(RecyclerView recyclerView, CommentItem[] currentComment, CommentItem[] nextComment, Long mVideoTimeTick) {
            if (recyclerView.getAdapter() != null &&
                    !CorrectPreviewActivity.CorrectPreviewFragment.this.state.comments.isEmpty() &&
                    CorrectPreviewActivity.CorrectPreviewFragment.this.state.seeking.isFalse()) {

                RecyclerUtil.HeaderFooterAdapter headerFooterAdapter = (RecyclerUtil.HeaderFooterAdapter) recyclerView.getAdapter();
                if (currentComment[0] == null || (nextComment[0] != null && nextComment[0].timeMs < mVideoTimeTick)) {

                    List<CommentItem> list = CorrectPreviewFragment.this.state.comments.toList();

                    boolean updated = false;
                    // The comment being left is dimmed before the new one is found.
                    if (currentComment[0] != null) {
                        currentComment[0].dimmed = true;
                        updated = true;
                    }
                    nextComment[0] = ListUtils.find(list,
                            item -> item.timeMs > mVideoTimeTick);
                    if (nextComment[0] == null) {
                        currentComment[0] = ListUtils.last(list);
                    } else {
                        // Current is the item just before the next one. When the next one is the
                        // first item, the index asked for is -1.
                        currentComment[0] = ListUtils.getOrNull(list, list.indexOf(nextComment[0]) - 1);
                    }
                    if (currentComment[0] != null) {
                        currentComment[0].dimmed = false;
                        updated = true;
                        // A voice comment (type 1) whose time is within 2000 ms of the playback
                        // time plays automatically. Its position is looked up in the list each
                        // time it is needed.
                        if (currentComment[0].type == 1 && Math.abs(currentComment[0].timeMs - mVideoTimeTick) < 2000) {
                            deleteComment(headerFooterAdapter, () -> list.indexOf(currentComment[0]));
                        }
                    }
                    if (updated) {
                        headerFooterAdapter.notifyDataSetChanged();

                        // Scrolls the list so the new current comment is in view.
                        int idx = list.indexOf(currentComment[0]);
                        if (idx >= 0) recyclerView.scrollToPosition(idx);
                    }
                }
            }
        }

        /**
         * Runs the earlier pending finish action first, so a previously playing row stops
         * animating. It then marks this item as playing, refreshes its row, stores a finish action
         * for it and plays its voiceUri. Completion, an error or a failed create runs that finish
         * action through clearSubscription.
         */
        private void deleteComment(final RecyclerUtil.HeaderFooterAdapter<CommentItem> adapter, final Func0<Integer> indexGetter) {
            subscription.run();

            int position = indexGetter.call();
            final CommentItem comment = adapter.getItem(position);
            comment.playing = true;
            adapter.notifyItemChanged(position);
            subscription = () -> onDeleteDone(comment, position, indexGetter, adapter);

            prepareVideo(
                    comment.voiceUri,
                    this::clearSubscription);
        }

        /**
         * Releases any earlier player first, so only one voice plays at a time. MediaPlayer.create
         * returns null when it fails, and then the stop action runs at once.
         */
        private void prepareVideo(Uri uri, Action stopAction) {
            if (player != null) SafeRunner.runSafely(this::releasePlayer);

            player = MediaPlayer.create(getActivity(), uri);
            if (player == null) {
                stopAction.run();
                return;
            }

            // Returning true marks the error as handled, so the completion listener is not also
            // called for it.
            player.setOnErrorListener((mp, what, extra) -> {
                stopAction.run();
                return true;
            });
            player.setOnCompletionListener(mp -> stopAction.run());
            onPrepared(player);
        }

        /**
         * Ignores v. The bar's progress and max are in milliseconds, and both labels use
         * formatTime.
         */
        void updateProgress(SeekBar seekBar, TextView currentLabel, TextView endLabel, Long v) {
            seekBar.setProgress(state.progress.getValue().intValue());
            seekBar.setMax(state.duration.getValue().intValue());

            ViewFinder2.setText(currentLabel, PreviewState.formatTime(state.progress.getValue()));
            ViewFinder2.setText(endLabel, PreviewState.formatTime(state.duration.getValue()));
        }

        /**
         * Acts only when seeking starts. It dims every comment and clears both markers, so that
         * updateCurrentComment recomputes from scratch once seeking ends.
         */
        void resetComments(CommentItem[] currentComment, CommentItem[] nextComment, RecyclerView recyclerView, Boolean v) {
            if (state.seeking.isTrue()) {
                for (CommentItem item : state.comments.toList()) {
                    item.dimmed = true;
                }
                currentComment[0] = null;
                nextComment[0] = null;
                if (recyclerView.getAdapter() != null) recyclerView.getAdapter().notifyDataSetChanged();
            }
        }

        /**
         * Registers the row's views under names that bindComment looks up. It gives the
         * delete-confirm label a white rounded background, hides it and the delete icon, and makes
         * a tap on the voice section play that row's voice.
         */
        void initComment(RecyclerUtil.HeaderFooterAdapter adapter, final Integer position, RecyclerUtil.ViewHolder viewHolder, ViewFinder viewFinder) {
            viewFinder.putViewById("timeLabel", R.id.label_time);
            viewFinder.putViewById("voiceSection", R.id.section_voice);
            viewFinder.putViewById("voiceImage", R.id.img_voice_level);
            viewFinder.putViewById("contentLabel", R.id.label_content);
            viewFinder.putViewById("deleteImage", R.id.img_delete);
            viewFinder.putViewById("deleteConfirmLabel", R.id.label_delete_confirm);

            TextView deleteConfirmLabel = (TextView) viewFinder.findView("deleteConfirmLabel");

            Drawable bg = DrawableFactory
                    .createShape(
                            DisplayUtil.getColor(R.color.white),
                            DisplayUtil.getDimension(R.dimen.px_15))
                    .build();
            deleteConfirmLabel.setBackground(bg);

            ViewFinder2.hide(deleteConfirmLabel);
            ViewFinder2.hide((ImageView) viewFinder.findView("deleteImage"));

            ViewFinder2.setOnClick(viewFinder.findView("voiceSection"),
                    v -> onVoiceClick(adapter, viewHolder, v));
        }

        void bindComment(RecyclerUtil.HeaderFooterAdapter adapter, final RecyclerUtil.ViewHolder viewHolder, ViewFinder viewFinder, final Integer position) {
            final CommentItem comment = (CommentItem) adapter.getItem(position);
            // Dimmed rows are drawn at 30% opacity; the current comment is drawn at full opacity.
            viewHolder.itemView.setAlpha(comment.dimmed ? 0.3F : 1.0F);

            ViewFinder2.setText((TextView) viewFinder.findView("timeLabel"), comment.timeText);
            ViewFinder2.setText((TextView) viewFinder.findView("contentLabel"), comment.contentText);

            // Type 0 shows the text; type 1 shows the voice section instead.
            ViewFinder2.setVisibility(viewFinder.findView("contentLabel"), comment.type == 0 ? View.VISIBLE : View.GONE);
            ViewFinder2.setVisibility(viewFinder.findView("voiceSection"), comment.type == 1 ? View.VISIBLE : View.GONE);

            final ImageView voiceImage = (ImageView) viewFinder.findView("voiceImage");
            if (!comment.playing) voiceImage.setImageLevel(0);
            else {
                // cycle the voice level icon while the comment is playing
                final int[] level = new int[]{0};
                // While the comment plays, the icon level goes 1, 2, 0, ... every 300 ms. Once
                // playing is false it resets to 0. If the holder now shows another position, the
                // loop stops without reposting.
                voiceHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (position.intValue() == viewHolder.getPosition()) {
                            level[0] = (level[0] + 1) % 3;
                            voiceImage.setImageLevel(level[0]);

                            if (comment.playing) voiceHandler.postDelayed(this, 300);
                            else voiceImage.setImageLevel(0);
                        }
                    }
                }, 300);
            }
        }

        void clearSubscription() {
            this.subscription.run();
        }

        /**
         * Detaches the listeners before release so that a released player cannot trigger the stop
         * action.
         */
        void releasePlayer() throws Exception {
            player.setOnErrorListener(null);
            player.setOnCompletionListener(null);
            player.release();
        }

        /**
         * Clears the playing mark and refreshes the row only if the item is still at the position
         * where it started. Resetting subscription afterwards keeps this from running twice.
         */
        void onDeleteDone(CommentItem comment, int startPosition, Func0<Integer> indexGetter, RecyclerUtil.HeaderFooterAdapter adapter) {
            comment.playing = false;
            if (startPosition == indexGetter.call()) {
                adapter.notifyItemChanged(startPosition);
            }
            this.subscription = () -> {};
        }

        /**
         * Uses the holder's current position, so the tap plays the row as it is now bound.
         */
        void onVoiceClick(RecyclerUtil.HeaderFooterAdapter adapter, RecyclerUtil.ViewHolder viewHolder, View v) {
            deleteComment(adapter, () -> viewHolder.getPosition());
        }

        @Override
        public void onDestroyView() {
            super.onDestroyView();
            // Triggers the videoReleased subscription, which releases the video view.
            this.state.released.setValue(true);
            // The video tick and the voice level loops repost themselves; a new view starts them
            // again.
            handler.removeCallbacksAndMessages(null);
            voiceHandler.removeCallbacksAndMessages(null);
        }

        @Override
        public void onDestroy() {
            // The voice player outlives the view and is released only here.
            super.onDestroy();
            if (player != null) {
                SafeRunner.runSafely(this::releasePlayer);
                player = null;
            }
        }
    }

    /**
     * Parsed intent data plus the reactive properties that the fragment's views observe. Its
     * constructor is private, so only the enclosing activity's code creates it.
     */
    static class PreviewState {
        Data.BookTimeline timeline = new Data.BookTimeline();
        Data.Danmaku[] danmakus = new Data.Danmaku[0];

        /**
         * Set from bit 0 of the start flags; when true, the rate button is hidden.
         */
        boolean reviewMode = false;

        BooleanProperty videoVisible = new BooleanProperty(false);
        BooleanProperty released = new BooleanProperty(false);

        LongProperty progress = new LongProperty(0L);
        LongProperty duration = new LongProperty(0L);

        BooleanProperty seeking = new BooleanProperty(false);

        ObservableList<CommentItem> comments = new ObservableList<>(new LinkedList<CommentItem>());

        Uri videoUri = Uri.parse("");

        private PreviewState() {
        }

        /**
         * Returns an empty string for 0. Otherwise it truncates to whole seconds and formats
         * minutes and seconds: 125000 ms gives 125 s and "02:05". Minutes are not capped, so
         * 3725000 gives "62:05".
         */
        public static CharSequence formatTime(long time) {
            if (time == 0) return "";
            time /= 1000;
            long minutes = time / 60;
            long seconds = time - minutes * 60;
            return String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
        }

        /**
         * Each extra read falls back to a default when it fails, to empty bytes or to 0 flags, so
         * a missing extra yields an empty timeline.
         */
        public PreviewState loadIntent(Activity activity) {
            Intent intent = activity.getIntent();

            byte[] timelineBytes = SafeRunner.getOrDefault(() -> intent.getByteArrayExtra("EXTRA_MESSAGE_BYTES"), new byte[0]);

            byte[] danmakuBytes = SafeRunner.getOrDefault(() -> intent.getByteArrayExtra("EXTRA_MESSAGE_BYTES2"), new byte[0]);

            int flags = (Integer) SafeRunner.getOrDefault(() -> intent.getIntExtra("EXTRA_FLAGS_INT", 0), 0);

            Data.BookTimeline timeline = SafeRunner.getOrDefault(() -> Data.BookTimeline.parseFrom(timelineBytes), new Data.BookTimeline());
            Data.Danmaku[] danmakus = ProtoUtils.parseArray(danmakuBytes, Data.Danmaku.class, size -> new Data.Danmaku[size]);
            // Danmakus that fromDanmaku turns into null are dropped from the comment list.
            List<CommentItem> comments = ObservableUtils.toList(Observable.from(danmakus).map(CommentItem::fromDanmaku).filter(item -> item != null));
            this.reviewMode = (flags & 1) != 0;

            this.timeline = timeline;
            this.danmakus = danmakus;

            // Uses the student video path when the timeline's eventType includes 1, and otherwise
            // the demo video path. A failed lookup falls back to an empty path.
            if (IntUtils.contains(timeline.eventType, 1))
                videoUri = Uri.parse(SafeRunner.getOrDefault(() -> timeline.stuVideo.demoPath, ""));
            else
                videoUri = Uri.parse(SafeRunner.getOrDefault(() -> timeline.demoVideo.demoPath, ""));

            // The replaced list emits to the comments subscription, which builds or refreshes the
            // adapter.
            this.comments.replaceAll(comments);
            return this;
        }
    }

    /**
     * One row of the list. timeMs is in milliseconds; type 0 is a text comment and type 1 a voice
     * comment. Items start dimmed until they become current.
     */
    static class CommentItem {
        int timeMs = 0;
        int type = 0;

        boolean dimmed = true;

        Uri voiceUri = Uri.parse("");

        boolean playing = false;

        CharSequence timeText;
        CharSequence contentText;

        private CommentItem() {
        }

        /**
         * Returns null when the danmaku type check in the next line fails. A type containing 2
         * gives a text comment, even if it also contains 1. videoTime is in seconds, so 7 becomes
         * 7000 ms and "00:07". msg becomes the text for type 2 and is parsed as the voice URI when
         * the type contains 1.
         */
        public static CommentItem fromDanmaku(Data.Danmaku danmaku) {
            if (IntUtils.notContains(danmaku.danmakuType, 2, 1))
                return null;
            CommentItem comment = new CommentItem();
            comment.timeMs = danmaku.videoTime * 1000;
            comment.type = IntUtils.contains(danmaku.danmakuType, 2) ? 0 : 1;
            comment.timeText = PreviewState.formatTime(comment.timeMs);
            comment.contentText = IntUtils.contains(danmaku.danmakuType, 2) ? danmaku.msg : "";
            comment.voiceUri = Uri.parse(IntUtils.contains(danmaku.danmakuType, 1) ? danmaku.msg : "");
            return comment;
        }
    }
}
