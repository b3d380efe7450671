/*
 * Shows a student's exercise-book timeline in a pull-to-refresh list under a statistics header.
 * start opens the screen from the top activity with two extras: an int, which readExtras stores as
 * the request position, and a title string. The fragment sets up the list and its drawing
 * decorations, then refreshes. fetchTimeline's response goes into TimelineState, whose observable
 * baseInfo and timelines drive the header binding and refreshAdapter. Rows are bound from their
 * eventType flags, and click handlers read each row's item from the row view's tag. Audio rows
 * share one MediaPlayer, and playbackLink ends the current playback's row state.
 */
package com.caltenor.yuegan.module.task.correct;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.Shape;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caltenor.afdl.utils.ActivityHolder;
import com.caltenor.base.activity.TBaseTitleBarActivity;
import com.caltenor.base.fragment.TBaseFragment;
import com.caltenor.base.module.api.manager.TTaskApiManager;
import com.caltenor.base.support.IntUtils;
import com.caltenor.base.support.ValueHolder;
import com.caltenor.base.utils.DateUtils;
import com.caltenor.base.utils.ImageLoader;
import com.caltenor.base.utils.TimeFormatUtils;
import com.caltenor.proto.Data;
import com.caltenor.proto.Ttask;
import com.caltenor.yuegan.module.task.correct2.CorrectHomeWorkActivity;
import com.caltenor.yuegan.module.video.comment.video.VideoCommentActivity;
import com.fugue.dosomi.k12.kjb.teacher.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import io.android.ui.DisplayUtil;
import io.android.ui.DrawableFactory;
import io.android.ui.RecyclerUtil;
import io.android.ui.SafeRunner;
import io.android.ui.SpanUtil;
import io.android.ui.ViewFinder;
import io.android.ui.ViewFinder2;
import io.reactive.function.Action;
import io.reactive.property.ObservableList;
import io.reactive.property.Property2;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class CorrectTimelineActivity extends TBaseTitleBarActivity {

    /**
     * Uses the activity from ActivityHolder both as the intent's context and as the launcher. The
     * int goes under EXTRA_VALUE_INT, where TimelineState.readExtras reads it as the timeline
     * request position. The string goes under REQUEST_STRING_TYPE and becomes the title.
     */
    public static void start(int intExtra, String stringExtra) {
        Activity topActivity = ActivityHolder.getInstance().getActivity();
        Intent intent = new Intent(topActivity, CorrectTimelineActivity.class);
        intent.putExtra("EXTRA_VALUE_INT", intExtra);
        intent.putExtra("REQUEST_STRING_TYPE", stringExtra);
        topActivity.startActivity(intent);
    }

    /**
     * The title is set from the launching string as HTML. The fragment is created only on a fresh
     * start, so a non-null savedInstanceState skips adding a second one.
     */
    @Override
    public void initData2(Bundle savedInstanceState) {

        String type = getIntent().getStringExtra("REQUEST_STRING_TYPE");

        setCenterHtml(type);

        if (savedInstanceState == null) {
            setFragment(new CorrectTimeLineFragment());
        }

    }

    /**
     * Only calls super and never setIntent, so getIntent keeps returning the launching intent and
     * a new intent's extras are not read.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    /**
     * Owns the list, its adapter and the single audio player. Its data lives in timelineState, and
     * its playback state lives in the fields below.
     */
    public static class CorrectTimeLineFragment extends TBaseFragment{
        /**
         * Shared by the fetch callbacks, the header subscription, refreshAdapter and onPlayClick.
         */
        private TimelineState timelineState = new TimelineState();
        /**
         * Posts the audio icon animation steps. It is created with no looper argument, so it runs
         * on the looper of the thread that constructs the fragment.
         */
        private Handler handler = new Handler();
        /**
         * Current player. playVideo releases any previous one before creating a new one, and
         * onDestroy releases the last one.
         */
        private MediaPlayer player;
        /**
         * Ends the current playback's row state when run. onPlayClick runs it before starting
         * another playback and then resets it to this no-op.
         */
        private Action playbackLink = () -> {
        };

        @BindView(R.id.recyclerView)
        XRecyclerView mRecyclerView;

        /**
         * Returns a drawable that fills a rounded bar from the left edge of its clip bounds in
         * proportion to progress/max. For a 400-pixel-wide clip starting at 0, progress 30 and max
         * 120 give a right edge of 400*30/120 = 100. The width is a float, so the division is
         * floating point. max must be non-zero for a finite width, and progress above max puts the
         * right edge beyond the clip.
         */
        private Drawable createProgressDrawable(final int progress, final int max) {
            return new ShapeDrawable(new Shape() {
                RectF rect = new RectF();
                int radius = DisplayUtil.getDimension(R.dimen.px_8);
                Rect clipRect = new Rect();

                @Override
                public void draw(Canvas canvas, Paint paint) {
                    canvas.getClipBounds(clipRect);
                    rect.set(clipRect);
                    paint.setColor(0xFF7BC5F1);
                    rect.right = rect.width() * progress / max + clipRect.left;
                    canvas.drawRoundRect(rect, radius, radius, paint);
                }
            });
        }

        /**
         * Starts playing url on a fresh MediaPlayer and returns an action that runs onCompletion.
         * The completed flag makes onCompletion run at most once, whichever of the completion
         * listener, the error listener or the returned action fires first. The returned action
         * does not stop the player; the next playVideo call or onDestroy releases it.
         */
        private Action playVideo(String url, Action onCompletion) {
            // Mutable holder, because lambdas may only capture effectively final locals.
            final boolean[] completed = {false};
            // 保证完成回调只执行一次
            final Action actualOnCompletion = () -> {
                if (!completed[0]) {
                    onCompletion.run();
                    completed[0] = true;
                }
            };
            // The previous player is stopped and released before it is replaced. Exceptions from
            // releasePlayer go to SafeRunner.runSafely.
            if (player != null) {
                SafeRunner.runSafely(this::releasePlayer);
                player = null;
            }
            // MediaPlayer.create prepares the source synchronously and returns null on failure.
            player = MediaPlayer.create(getActivity(), Uri.parse(url));
            // With no player, completion runs at once, so a caller that set a loading state sees
            // it cleared before this returns.
            if (player == null) {
                actualOnCompletion.run();
                return () -> actualOnCompletion.run();
            }

            player.setOnCompletionListener(mp -> actualOnCompletion.run());

            // Returning true marks the error as handled, so MediaPlayer does not also call the
            // completion listener.
            player.setOnErrorListener((mp, what, extra) -> {
                actualOnCompletion.run();
                return true;
            });
            player.start();
            return () -> actualOnCompletion.run();
        }

        /**
         * Converts seconds to whole minutes, rounding down but never below 1: 150 gives 2, 59
         * gives 1, and 0 gives 1.
         */
        private int toMinutes(int therapyTime) {
            int mins = therapyTime / 60;
            return mins == 0 ? 1 : mins;
        }

        /**
         * Looks the header views up once, then rebinds them on every non-null baseInfo emission,
         * so each fetch updates the header without inflating it again.
         */
        private void bindHeaderViews(View root) {
            ImageView img_avatar = (ImageView) ViewFinder2.findView(root, R.id.img_avatar);
            TextView label_name = (TextView) ViewFinder2.findView(root, R.id.label_name);
            TextView label_exercise_time = (TextView) ViewFinder2.findView(root, R.id.label_exercise_time);
            View progress_exercise_time = ViewFinder2.findView(root, R.id.progress_exercise_time);
            TextView label_work_count = (TextView) ViewFinder2.findView(root, R.id.label_work_count);
            View progress_work_count = ViewFinder2.findView(root, R.id.progress_work_count);

            timelineState.baseInfo.observe()
                    .filter(base -> base != null)
                    .subscribe(base -> bindStudentInfo(
                            img_avatar,
                            label_name,
                            label_exercise_time,
                            progress_exercise_time,
                            label_work_count,
                            progress_work_count,
                            base));

        }

        /**
         * Requests the timeline for timelineState.position and delivers results on the main
         * thread. Success goes to onTimelineFetched and failure to onFetchError. The subscription
         * is registered under the key "fetch".
         */
        private void fetchTimeline() {
            addSubscription("fetch",
                    TTaskApiManager
                            .getInstance().requestTaskTimelineRX(timelineState.position)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(this::onTimelineFetched, this::onFetchError));
        }

        private void setupRecyclerView() {

            configureRecycler();
        }

        /**
         * Sets a linear layout, a refresh listener and three decorations: row spacing, the
         * vertical timeline line drawn under the rows, and the date circles drawn over them. It
         * then subscribes refreshAdapter to changes of either timeline state value.
         */
        private void configureRecycler() {

            //设置列表

            mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            // With no item animator, the notifyItemChanged calls made around audio playback rebind
            // rows without change animations.
            mRecyclerView.setItemAnimator(null);

            //不处理加载更多
            mRecyclerView.setLoadingMoreEnabled(false);
            // onRefresh refetches the whole timeline; onLoadMore is left empty.
            mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
                @Override
                public void onRefresh() {
                    fetchTimeline();
                }

                @Override
                public void onLoadMore() {
                }
            });

            // 时间轴item间距
            mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                private int bottomOffset = DisplayUtil.getDimension(R.dimen.px_60);
                // Space above a dated row. The circle is drawn in the size-tall band just above
                // the row's top, so it fits here only while this offset is at least the circle's
                // diameter.
                private int topOffset = DisplayUtil.getDimension(R.dimen.px_70);

                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);

                    // With one child or none, or with no adapter, no offsets are added. The line
                    // and circle decorations use the same guard.
                    if (parent.getChildCount() <= 1 || parent.getAdapter() == null) {
                        return;
                    }
                    int currentPosition = parent.getChildAdapterPosition(view);

                    // Positions above 1 get bottom space here, and position 1 gets it further
                    // down. Every position from 1 up therefore ends with bottomOffset, and
                    // position 0 gets none.
                    if (currentPosition > 1) {
                        outRect.bottom += bottomOffset;
                    }

                    RecyclerUtil.HeaderFooterAdapter headerFooterAdapter = (RecyclerUtil.HeaderFooterAdapter) parent.getAdapter();

                    int position = parent.getChildAdapterPosition(view);
                    BookTimelineItem item = (BookTimelineItem) headerFooterAdapter.getItem(position);
                    // A row gets top space for its date circle only when it is not position 1 and
                    // its item is expanded with a value. The circle decoration applies the same
                    // test.
                    if (position != 1 && item != null && item.expanded && item.getValue() != null) {

                        outRect.top += topOffset;
                    }

                    if (currentPosition == 1) {
                        outRect.bottom += bottomOffset;
                    }
                }
            });

            //画线
            mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {

                private int lineX = DisplayUtil.getDimension(R.dimen.px_70);
                private int width = DisplayUtil.getDimension(R.dimen.px_8);
                private int color = 0xFFD0E6F4;


                private Paint linePaint = new Paint();

                private Rect outRect = new Rect();
                private RectF rect = new RectF();

                // Draws one vertical line at lineX in onDraw, so rows paint over it. By default it
                // spans the canvas clip from top to bottom, and the checks below move its ends to
                // the first and last rows.
                @Override
                public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
                    super.onDraw(c, parent, state);

                    if (parent.getChildCount() <= 1 || parent.getAdapter() == null) {
                        return;
                    }

                    c.getClipBounds(outRect);
                    rect.set(outRect);

                    linePaint.setStrokeWidth(width);
                    linePaint.setColor(color);

                    View firstChild = parent.getChildAt(0);
                    int firstPosition = parent.getChildAdapterPosition(firstChild);

                    View lastChild = parent.getChildAt(parent.getChildCount() - 1);
                    int lastPosition = parent.getChildAdapterPosition(lastChild);

                    float top = rect.top;
                    float bottom = rect.bottom;

                    // When position 0 is on screen, the line starts px_80 below the top of the
                    // second child. When position 1 is the first child, it starts px_80 below that
                    // child. In any other case it starts at the clip top and runs on above the
                    // visible rows.
                    if (firstPosition == 0) {
                        parent.getChildAt(1).getHitRect(outRect);
                        rect.set(outRect);

                        top = rect.top + DisplayUtil.getDimension(R.dimen.px_80);
                    } else if (firstPosition == 1) {
                        firstChild.getHitRect(outRect);
                        rect.set(outRect);

                        top = rect.top + DisplayUtil.getDimension(R.dimen.px_80);
                    }

                    // Only when the last child's position equals the adapter's item count - 1
                    // does the line end px_70 below that child's top, instead of at the clip
                    // bottom.
                    if (lastPosition == mRecyclerView.getAdapter().getItemCount() - 1) {
                        lastChild.getHitRect(outRect);
                        rect.set(outRect);

                        bottom = rect.top + DisplayUtil.getDimension(R.dimen.px_70);
                    }

                    c.drawLine(lineX, top, lineX, bottom, linePaint);


                }
            });


            // 画时间点
            mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                // One paint serves both the circle fill and the white text, so color and text size
                // are set again before each draw.
                private Paint circlePaint = new Paint();

                private Rect outRect = new Rect();
                private RectF rect = new RectF();

                private int circleX = DisplayUtil.getDimension(R.dimen.px_40);
                private int radius = DisplayUtil.getDimension(R.dimen.px_30);

                private int dateHeight = DisplayUtil.getDimension(R.dimen.px_46);
                private int txtSize1 = DisplayUtil.getDimension(R.dimen.px_28);
                private int txtSize2 = DisplayUtil.getDimension(R.dimen.px_18);

                // Diameter. Each circle's box is size by size, with its center at circleX + radius
                // across.
                private int size = radius << 1;

                // Month and day are formatted separately in the default locale and time zone, and
                // drawn as two lines inside one circle.
                private SimpleDateFormat monthFormat = new SimpleDateFormat("MM", Locale.getDefault());
                private SimpleDateFormat dayFormat = new SimpleDateFormat("dd", Locale.getDefault());

                // For each visible row that passes the same test as the top spacing, draws a
                // circle in the band just above the row's top, then the month and day centered in
                // it. Drawing in onDrawOver puts the circles over both the line and the rows.
                @Override
                public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
                    super.onDrawOver(c, parent, state);

                    if (parent.getChildCount() <= 1 || parent.getAdapter() == null) {
                        return;
                    }
                    RecyclerUtil.HeaderFooterAdapter headerFooterAdapter = (RecyclerUtil.HeaderFooterAdapter) parent.getAdapter();

                    int count = parent.getChildCount();
                    for (int i = 0; i < count; i++) {
                        View child = parent.getChildAt(i);
                        int position = parent.getChildAdapterPosition(child);
                        BookTimelineItem item = (BookTimelineItem) headerFooterAdapter.getItem(position);
                        if (position == 1 || item == null || !item.expanded || item.getValue() == null) {
                            continue;
                        }

                        int eventTime = item.getValue().eventTime;
                        circlePaint.setColor(0xFFD0E6F4);

                        child.getHitRect(outRect);
                        rect.set(outRect);
                        // The box runs from circleX to circleX + size across, and from size above
                        // the row's top down to that top, so it sits in the top offset space.
                        rect.set(circleX, rect.top - size, circleX + size, rect.top);

                        c.drawCircle(rect.centerX(), rect.centerY(), radius, circlePaint);

                        CharSequence sequence;

                        // eventTime 以秒为单位
                        sequence = monthFormat.format(new Date(eventTime * 1000L));
                        circlePaint.setColor(Color.WHITE);
                        circlePaint.setTextSize(txtSize1);
                        float length = circlePaint.measureText(sequence, 0, sequence.length());

                        // Text is centered across by its measured width. The dateHeight block is
                        // centered in the circle: the month baseline sits (size - dateHeight)/2 +
                        // txtSize1 below the circle top, and the day baseline sits (size -
                        // dateHeight)/2 above its bottom. With a 60-pixel circle, a 46-pixel block
                        // and 28-pixel month text, that is 35 below the top and 7 above the
                        // bottom.
                        c.drawText(sequence, 0, sequence.length(), rect.left + (rect.width() - length) / 2,
                                rect.top + (rect.height() - dateHeight) / 2 + txtSize1,
                                circlePaint);

                        // As for the month, the 1000L keeps the milliseconds in long arithmetic.
                        // An int product would overflow for any eventTime above 2,147,483 seconds.
                        sequence = dayFormat.format(new Date(eventTime * 1000L));
                        circlePaint.setColor(Color.WHITE);
                        circlePaint.setTextSize(txtSize2);
                        length = circlePaint.measureText(sequence, 0, sequence.length());

                        c.drawText(sequence, 0, sequence.length(), rect.left + (rect.width() - length) / 2,
                                rect.bottom - (rect.height() - dateHeight) / 2,
                                circlePaint);

                    }
                }
            });

            // Either source emitting runs refreshAdapter once both checks pass. The emitted value
            // is ignored, and refreshAdapter reads the current state instead.
            Observable<Object> all = Observable.merge(timelineState.timelines.observe(), timelineState.baseInfo.observe());

            all.filter(this::hasTimelines)
                    .filter(this::hasBase)
                    .subscribe(this::refreshAdapter);


        }







        /**
         * Fills the header from one StuExerciseBookBase: avatar, name, exercise time and upload
         * count. Each count is highlighted and followed by a unit suffix, above a bar that
         * createProgressDrawable fills against the matching maximum.
         */
        void bindStudentInfo(ImageView img_avatar, TextView label_name, TextView label_exercise_time, View progress_exercise_time, TextView label_work_count, View progress_work_count, Ttask.StuExerciseBookBase info) {
            ImageLoader.getInstance().loadAvatar(img_avatar, info.studentAvatar);
            ViewFinder2.setText(label_name, info.studentName);
            ViewFinder2.setText(label_exercise_time, SpanUtil.concat(
                    SpanUtil.colorize(DateUtils.toMinutesText(info.exerciseTime), 0xFFF68255),
                    " 分钟"
            ));
            ViewFinder2.setBackground(progress_exercise_time, createProgressDrawable(info.exerciseTime, info.maxExerciseTime));


            ViewFinder2.setText(label_work_count, SpanUtil.concat(
                    SpanUtil.colorize(String.valueOf(info.uploadTimes), 0xFFF68255),
                    " 个"
            ));
            ViewFinder2.setBackground(progress_work_count, createProgressDrawable(info.uploadTimes, info.maxUploadTimes));
        }


        /**
         * Binds one timeline row. The view keys must match those registered in initItemViews. Each
         * part picks its own order of eventType flags: the icon checks 4, 2, 3; the media section
         * checks 1, 3, 2; each label tests a single flag. studentInfo is the value captured when
         * the adapter was built.
         */
        void bindItem(final Ttask.StuExerciseBookBase studentInfo, final RecyclerUtil.HeaderFooterAdapter adapter, final RecyclerUtil.ViewHolder holder, final ViewFinder viewFinder, final Integer position) {

            final TextView titleLabel = (TextView) viewFinder.findView("titleLabel");
            final TextView typeLabel = (TextView) viewFinder.findView("typeLabel");
            final View videoSection = viewFinder.findView("videoSection");
            final TextView videoLabel = (TextView) viewFinder.findView("videoLabel");

            final View audioSection = viewFinder.findView("audioSection");
            final ImageView playImage = (ImageView) viewFinder.findView("playImage");
            final ImageView audioImage = (ImageView) viewFinder.findView("audioImage");
            final TextView audioLabel = (TextView) viewFinder.findView("audioLabel");

            final ImageView coverImage = (ImageView) viewFinder.findView("coverImage");
            final TextView requirementLabel = (TextView) viewFinder.findView("requirementLabel");
            final TextView timeLabel = (TextView) viewFinder.findView("timeLabel");
            final TextView stateLabel = (TextView) viewFinder.findView("stateLabel");
            final View ratingSection = viewFinder.findView("ratingSection");
            RatingBar ratingBar = (RatingBar) viewFinder.findView("ratingBar");
            final TextView correctBtn = (TextView) viewFinder.findView("correctBtn");

            final ImageView iconImage = (ImageView) viewFinder.findView("iconImage");

            final TextView energyLabel = (TextView) viewFinder.findView("energyLabel");
            final TextView goldLabel = (TextView) viewFinder.findView("goldLabel");
            final View space = viewFinder.findView("space");


            final BookTimelineItem item = (BookTimelineItem) adapter.getItem(position);
            // The click handlers read the row's item from this tag: holder positions count the
            // list view's own header rows, so they are not this adapter's positions.
            holder.itemView.setTag(item);
            // The timeline is dereferenced without a null check, so every bound item needs a
            // value.
            final Data.BookTimeline timeline = item.getValue();
            Data.multimediaDemo demo = timeline.demoVideo;
            final Data.multimediaDemo stuVideo = timeline.stuVideo;

            // Position 1 is always enabled; other rows are enabled only when timeline.disable is
            // false. The label follows the enabled state.
            correctBtn.setEnabled(position == 1 ? true : timeline.disable ? false : true);
            if (correctBtn.isEnabled()) {
                ViewFinder2.setText(correctBtn, getString(R.string.TxtClickToCorrect));
            } else {
                ViewFinder2.setText(correctBtn, getString(R.string.TxtCorrected));
            }

            // Practice rows (flag 4) get a px_36 title margin and no trailing space. All other
            // rows get px_40 for both.
            ViewFinder2.updateLayoutParams(titleLabel,
                    params -> params.topMargin = DisplayUtil.getDimension(
                            IntUtils.contains(timeline.eventType, 4) ? R.dimen.px_36 : R.dimen.px_40),
                    ViewGroup.MarginLayoutParams.class);
            ViewFinder2.updateLayoutParams(iconImage,
                    params -> params.topMargin = DisplayUtil.getDimension(R.dimen.px_20),
                    ViewGroup.MarginLayoutParams.class);
            ViewFinder2.updateLayoutParams(space,
                    params -> params.height = !IntUtils.contains(timeline.eventType, 4) ? DisplayUtil.getDimension(R.dimen.px_40) : 0);


            // The first matching flag wins, so a row with both 2 and 3 shows the upload icon. A
            // row with none of 4, 2 or 3 shows the teacher's avatar from studentInfo.
            if (IntUtils.contains(timeline.eventType, 4)) {
                iconImage.setImageResource(R.drawable.ic_timeline_practice);
            } else if (IntUtils.contains(timeline.eventType, 2)) {
                iconImage.setImageResource(R.drawable.ic_timeline_upload);
            } else if (IntUtils.contains(timeline.eventType, 3)) {
                iconImage.setImageResource(R.drawable.ic_timeline_correct);
            } else {

                ImageLoader.getInstance().loadAvatar(iconImage, studentInfo.teacherAvatar);
            }

            ViewFinder2.setText(titleLabel, timeline.title);

            // Practice rows replace the title with a text built from the exercise time in minutes,
            // at least 1.
            if (IntUtils.contains(timeline.eventType, 4)) {
                titleLabel.setText(getContext().getString(R.string.TxtEbookPracticeDesc, toMinutes(timeline.exerciseTime)));
            }
            ViewFinder2.setText(typeLabel, "作业类型: " + timeline.typeStr);
            // The type and requirement labels show only on flag 1 rows with a non-empty value.
            ViewFinder2.setVisible(typeLabel, !TextUtils.isEmpty(timeline.typeStr) && IntUtils.contains(timeline.eventType, 1));

            ViewFinder2.setText(requirementLabel, "练习要求: " + timeline.requirement);
            ViewFinder2.setVisible(requirementLabel, !TextUtils.isEmpty(timeline.requirement) && IntUtils.contains(timeline.eventType, 1));


            // The button is hidden for every row and shown again only in the flag 2 branch below,
            // which is reached only when flags 1 and 3 are absent. The enabled state set above
            // therefore matters only there.
            ViewFinder2.hide(correctBtn);
            ViewFinder2.setText(energyLabel, String.valueOf(timeline.energy));
            // Energy and gold show only when positive.
            ViewFinder2.setVisible(energyLabel, timeline.energy > 0);
            ViewFinder2.setText(goldLabel, String.valueOf(timeline.gold));
            ViewFinder2.setVisible(goldLabel, timeline.gold > 0);

            // The expiry is formatted from seconds as month.day.year and shown only on flag 1
            // rows.
            ViewFinder2.setText(timeLabel, String.format(getString(R.string.TxtExpireTimeTemplate),
                    TimeFormatUtils.formatDateSeconds(timeline.expirationTime, "MM.dd.yyyy")));
            ViewFinder2.setVisible(timeLabel, IntUtils.contains(timeline.eventType, 1));
            // The comment state label and the star rating show only on flag 3 rows, and the rating
            // only with at least one star. The bar's rating is set either way.
            ViewFinder2.setVisible(stateLabel, timeline.commentState && IntUtils.contains(timeline.eventType, 3));
            ViewFinder2.setVisible(ratingSection, timeline.stars > 0 && IntUtils.contains(timeline.eventType, 3));
            ratingBar.setRating(timeline.stars);

            // Flag 1 rows show the demo. A missing demo hides both sections, a type 1 demo shows
            // the video section with its cover, and a type 2 demo shows the audio section.
            if (IntUtils.contains(timeline.eventType, 1)) {
                if (demo == null) {

                    ViewFinder2.hide(videoSection);
                    ViewFinder2.hide(audioSection);
                } else if (demo.type == 1) {
                    ViewFinder2.setText(videoLabel, getString(R.string.TxtPreviewSampleVideo));
                    //加载封面
                    ImageLoader.getInstance().loadImage(coverImage, 0, demo.thumbnail);

                    ViewFinder2.show(videoSection);
                    ViewFinder2.hide(audioSection);
                } else if (demo.type == 2) {
                    ViewFinder2.hide(videoSection);
                    ViewFinder2.show(audioSection);

                    // A row that is not loading shows the play icon with the audio image at level
                    // 0. A loading row shows the pause icon and, after 1000 ms, steps the audio
                    // image level every 600 ms (1, 2, 0, 1, and so on). The stepping stops once
                    // loading is false or the holder shows another item.
                    if (!item.loading) {
                        audioImage.setImageLevel(0);
                        playImage.setImageResource(R.drawable.ic_timeline_play);
                    } else {
                        playImage.setImageResource(R.drawable.ic_timeline_pause);
                        final int[] flag = {0};
                        playImage.setImageLevel(flag[0]);
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Stops the loop once this holder has been rebound to another
                                // item, so a recycled row is not animated with stale state.
                                if (holder.itemView.getTag() != item) {
                                    return;
                                }
                                if (!item.loading) {
                                    audioImage.setImageLevel(0);

                                } else {

                                    flag[0] = (flag[0] + 1) % 3;
                                    audioImage.setImageLevel(flag[0]);

                                    handler.postDelayed(this, 600);
                                }

                            }

                        }, 1000);
                    }
                }
            } else if (IntUtils.contains(timeline.eventType, 3)) {
                // 老师已批改
                if (stuVideo != null && stuVideo.type == 1) {
                    //有批改的视频
                    ViewFinder2.setText(videoLabel, getString(R.string.TxtPreviewCorrectVideo));
                    ImageLoader.getInstance().loadImage(coverImage, 0, stuVideo.thumbnail);

                    ViewFinder2.show(videoSection);
                } else {
                    ViewFinder2.hide(videoSection);
                }

                ViewFinder2.hide(audioSection);
            } else if (IntUtils.contains(timeline.eventType, 2)) {
                // 学生上传的作业

                if (stuVideo != null && stuVideo.type == 1) {
                    ViewFinder2.setText(videoLabel, getString(R.string.TxtPreviewStudentVideo));
                    ImageLoader.getInstance().loadImage(coverImage, 0, stuVideo.thumbnail);
                    ViewFinder2.show(videoSection);
                } else {
                    ViewFinder2.hide(videoSection);
                }
                ViewFinder2.show(correctBtn);
                ViewFinder2.hide(audioSection);
            } else {
                ViewFinder2.hide(videoSection);
                ViewFinder2.hide(audioSection);
            }
        }

        /**
         * Stops the refresh indicator, then writes the response into timelineState, whose
         * subscribers rebind the header and refresh the adapter.
         */
        void onTimelineFetched(Ttask.fetchStuExerciseBookResp resp) {
            onPause2();
            timelineState.applyResponse(resp);
        }


        /**
         * Registered as the adapter's binder. It maps view keys to ids, makes the rating bar
         * display-only, styles the audio section and attaches click handlers. The handlers read
         * the item from the row view's tag at click time, so a recycled holder acts on whatever
         * item it currently shows.
         */
        void initItemViews(RecyclerUtil.HeaderFooterAdapter adapter, Integer position, RecyclerUtil.ViewHolder holder, ViewFinder viewFinder) {
            viewFinder.putViewById("iconImage", R.id.img_icon);
            viewFinder.putViewById("titleLabel", R.id.label_title);
            viewFinder.putViewById("coverImage", R.id.img_cover);
            viewFinder.putViewById("typeLabel", R.id.label_type);
            viewFinder.putViewById("requirementLabel", R.id.label_requirement);
            viewFinder.putViewById("timeLabel", R.id.label_time);
            viewFinder.putViewById("videoSection", R.id.section_video);
            viewFinder.putViewById("videoLabel", R.id.label_video);
            viewFinder.putViewById("audioSection", R.id.section_audio);
            viewFinder.putViewById("audioLabel", R.id.label_audio);
            viewFinder.putViewById("audioImage", R.id.img_audio);
            viewFinder.putViewById("playImage", R.id.img_play);
            viewFinder.putViewById("stateLabel", R.id.label_state);
            viewFinder.putViewById("ratingSection", R.id.section_rating);
            viewFinder.putViewById("ratingBar", R.id.ratingBar);
            viewFinder.putViewById("correctBtn", R.id.btn_correct);
            viewFinder.putViewById("goldLabel", R.id.label_gold);
            viewFinder.putViewById("energyLabel", R.id.label_energy);
            viewFinder.putViewById("space", R.id.space);
            RatingBar ratingBar = (RatingBar) viewFinder.findView("ratingBar");
            ratingBar.setIsIndicator(true);

            View audioSection = viewFinder.findView("audioSection");
            ViewFinder2.setBackground(audioSection, DrawableFactory
                    .createShape(0xFFE7F2F9, DisplayUtil.getDimension(R.dimen.px_10))
                    .build());
            ViewFinder2.setOnClick(viewFinder.findView("videoSection"), view -> {
                // The row's item is the tag set in bindItem.
                BookTimelineItem item = (BookTimelineItem) holder.itemView.getTag();
                if (item != null && item.getValue() != null) {
                    Data.BookTimeline timeline = item.getValue();
                    // The student's video is preferred and the demo is the fallback. With neither,
                    // the click does nothing.
                    Data.multimediaDemo video = timeline.stuVideo;
                    if (video == null) {
                        video = timeline.demoVideo;
                    }
                    if (video != null) {
                        VideoCommentActivity.launch(timeline.videoId, video);
                    }
                }
            });
            ViewFinder2.setOnClick(audioSection, view -> onPlayClick(holder, adapter, view));
            ViewFinder2.setOnClick(viewFinder.findView("correctBtn"), view -> {
                BookTimelineItem item = (BookTimelineItem) holder.itemView.getTag();
                if (item != null && item.getValue() != null) {
                    Data.BookTimeline timeline = item.getValue();
                    // Correcting needs the student's video, so rows without one ignore the click.
                    if (timeline.stuVideo != null) {
                        CorrectHomeWorkActivity.launch(timeline.taskId, timeline.stuVideo.demoPath);
                    }
                }
            });
        }

        /**
         * Starts audio for the tapped row. The previous playbackLink runs first, so the earlier
         * row no longer shows as playing. Tapping the playing row restarts its audio from the
         * beginning.
         */
        void onPlayClick(RecyclerUtil.ViewHolder holder, RecyclerUtil.HeaderFooterAdapter adapter, View view) {
            playbackLink.run();
            playbackLink = () -> {
            };

            // 播放音频
            BookTimelineItem item = (BookTimelineItem) holder.itemView.getTag();
            if (item == null) {
                return;
            }
            // This adapter's position of the row: the timeline header comes first.
            int position = timelineState.timelines.indexOf(item) + 1;
            Data.BookTimeline timeline = item.getValue();
            if (timeline == null) {
                return;
            }

            // Rows without a demo path return here, before any state changes.
            String uri = SafeRunner.getOrDefault(() -> timeline.demoVideo.demoPath, "");
            if (TextUtils.isEmpty(uri)) {
                return;
            }

            // loading is set and the row rebound before playback starts, so the pause icon and
            // animation appear. If the player cannot be created, completion runs at once and
            // resets loading. The completion uses the position computed at click time.
            item.loading = true;
            adapter.notifyItemChanged(position);


            playbackLink = playVideo(uri, () -> {
                item.loading = false;
                // The row is rebound only if the holder still shows the item that started
                // playback.
                if (holder.itemView.getTag() == item) {
                    adapter.notifyItemChanged(position);
                }
            });
        }

        /**
         * The argument is ignored, and current state is read instead. The first call builds the
         * adapter over the current items, with a header that is inflated and bound once, and
         * installs it. Later calls replace the items and notify a full change. The post binder
         * keeps the studentInfo read on the first call, so bindItem uses that value after later
         * fetches.
         */
        void refreshAdapter(Object stuExerciseBookBase) {
            final Ttask.StuExerciseBookBase studentInfo = timelineState.baseInfo.getValue();
            final List<BookTimelineItem> timelines = timelineState.timelines.toList();
            if (mRecyclerView.getAdapter() == null) {
                final RecyclerUtil.HeaderFooterAdapter adapter = RecyclerUtil
                        .builder(timelines)
                        .setLayoutRes(R.layout.cell_correct_timeline)
                        .setBinder(this::initItemViews)
                        .setPostBinder((itemAdapter, itemHolder, finder, itemPosition) ->
                                bindItem(studentInfo, itemAdapter, itemHolder, finder, itemPosition))
                        .build();
                // The temporary FrameLayout only supplies layout params. With attach false, the
                // header is not added to it.
                View header = LayoutInflater.from(getActivity()).inflate(R.layout.header_correct_timelin, new FrameLayout(getActivity()), false);

                bindHeaderViews(header);

                adapter.addHeader(header);

                mRecyclerView.setAdapter(adapter);

            } else {
                RecyclerUtil.HeaderFooterAdapter adapter = (RecyclerUtil.HeaderFooterAdapter) mRecyclerView.getAdapter();
                adapter.setItems(timelines);
                adapter.notifyDataSetChanged();
            }
        }

        /**
         * Any fetch failure, including a later pull-to-refresh, stops the indicator, shows the
         * error message and closes the activity.
         */
        void onFetchError(Throwable throwable) {
            onPause2();
            showToast(throwable.getMessage());
            getActivity().finish();
        }

        /**
         * Filter for the merged state stream. The argument is ignored, and only the current list
         * is checked.
         */
        Boolean hasTimelines(Object ignored) {
            return timelineState.timelines.toList() != null;
        }

        /**
         * Order matters: readExtras sets the position that fetchTimeline sends, and
         * setupRecyclerView installs the refresh listener before refresh triggers it.
         */
        @Override
        public void initView(Bundle savedInstanceState) {
            timelineState.readExtras(getActivity());
            setupRecyclerView();
            mRecyclerView.refresh();
        }


       /**
        * Companion filter that passes only once baseInfo has been set.
        */
       Boolean hasBase(Object obj) {
            return timelineState.baseInfo.getValue() != null;
        }




        /**
         * Ends both the refresh and the load-more indicators, and is skipped when the list view is
         * not bound.
         */
        @Override
        public void onPause2() {
            super.onPause2();
            if (mRecyclerView!=null){
                mRecyclerView.loadMoreComplete();
                mRecyclerView.refreshComplete();
            }
        }

        @Override
        public void initLayoutId() {
             layoutId = R.layout.fragment_correct_timeline;
        }

        /**
         * Stops the player and releases it even if stop throws. An exception from stop still
         * reaches the caller, and both callers pass this method to SafeRunner.runSafely.
         */
        void releasePlayer() throws Exception {
            try {
                player.stop();
            } finally {
                player.release();
            }
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            if (player != null) {
                SafeRunner.runSafely(this::releasePlayer);
                player = null;
            }
        }



        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view= super.onCreateView(inflater, container, savedInstanceState);
            ButterKnife.bind(this,view);
            return view;
        }


    }


    /**
     * Per-row UI state kept alongside the timeline data. expanded drives the row gap and date
     * circle, and every row starts expanded; loading drives the play/pause icon and audio
     * animation.
     */
    static class BookTimelineItem extends ValueHolder<Data.BookTimeline> {
        boolean expanded = true;
        boolean loading = false;


        public BookTimelineItem(Data.BookTimeline content) {
            super(content);
        }


    }

    /**
     * Holds the data shared by the fragment: the header info and the row list as observables, plus
     * the request position taken from the intent.
     */
    static class TimelineState {
        Property2<Ttask.StuExerciseBookBase> baseInfo = new Property2<>(null);
        ObservableList<BookTimelineItem> timelines = new ObservableList<>(new LinkedList<BookTimelineItem>());
        int position = 0;

        private TimelineState() {
        }

        /**
         * Reads the request position from the launching intent, using 0 when the extra is absent.
         */
        TimelineState readExtras(Activity activity) {
            Intent intent = activity.getIntent();
            position = intent.getIntExtra("EXTRA_VALUE_INT", 0);
            return this;
        }


        /**
         * Sets baseInfo first, then wraps each task in a new BookTimelineItem and replaces the
         * whole list in one call. The chain runs synchronously, so the list is replaced before
         * this returns. Every fetch creates new items, so their expanded and loading flags start
         * over. An empty tasklist still emits the empty seed list and clears the rows, and errors
         * in this chain are dropped.
         */
        TimelineState applyResponse(Ttask.fetchStuExerciseBookResp resp) {
            baseInfo.setValue(resp.baseInfo);
            Observable
                    .from(resp.tasklist)
                    .map(timeline -> new BookTimelineItem(timeline))
                    .reduce(new LinkedList<BookTimelineItem>(), (list, item) -> {
                        list.add(item);
                        return list;
                    })
                    .subscribe(this::updateTimelines, throwable -> {
                    });
            return this;
        }

        void updateTimelines(LinkedList<BookTimelineItem> outList) {
            timelines.replaceAll(outList);
        }
    }
}
