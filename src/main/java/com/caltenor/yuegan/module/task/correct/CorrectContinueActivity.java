/*
 * Lets a teacher follow a reviewed submission with a new practical task: pick job types, a
 * deadline, a practice duration, a remark and an optional demo video, then send the review and the
 * new task template together. launch packs the timeline, the danmaku array and the star level into
 * intent extras. The fragment reads them into a ReviewDraft, subscribes its views to the draft's
 * observable properties, and lets click handlers write back into those properties. Each network
 * call is bracketed by onResume2 before the request and onPause2 in its success and error
 * callbacks. buildTemplate turns the draft into the submitted TaskTemplate.
 */
package com.caltenor.yuegan.module.task.correct;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caltenor.afdl.utils.ActivityHolder;
import com.caltenor.afdl.utils.TextViewUtils;
import com.caltenor.base.activity.TBaseTitleBarActivity;
import com.caltenor.base.fragment.TBaseFragment;
import com.caltenor.base.model.Options;
import com.caltenor.base.module.api.manager.TTaskApiManager;
import com.caltenor.base.module.event.EventBusManager;
import com.caltenor.base.support.ProtoUtils;
import com.caltenor.base.utils.DateUtils;
import com.caltenor.base.utils.ImageLoader;
import com.caltenor.base.utils.TimeFormatUtils;
import com.caltenor.proto.Data;
import com.caltenor.proto.Ttask;
import com.caltenor.yuegan.guide.GuideDemoDialog;
import com.caltenor.yuegan.guide.VideoPicker;
import com.caltenor.yuegan.module.camera.VideoPreviewActivity;
import com.caltenor.yuegan.module.exam.guide.GuideListActivity;
import com.caltenor.yuegan.module.video.comment.video.VideoCommentActivity;
import com.bigkoo.pickerview.TimePickerView;
import com.fugue.dosomi.k12.kjb.teacher.R;
import com.google.protobuf.nano.MessageNano;
import com.orhanobut.logger.Logger;

import io.android.ui.DrawableFactory;
import io.android.ui.SafeRunner;
import io.android.ui.ViewFinder2;
import io.reactive.function.Consumer;
import io.reactive.property.BooleanProperty;
import io.reactive.property.IntegerProperty;
import io.reactive.property.LongProperty;
import io.reactive.property.Property2;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedList;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class CorrectContinueActivity extends TBaseTitleBarActivity {
    /**
     * Starts as an empty reference, so get() returns null until initData2 stores the fragment;
     * being weak, it does not keep the fragment alive.
     */
    private WeakReference<CorrectContinueFragment> fragmentRef = new WeakReference<>(null);

    /**
     * Uses the activity held by ActivityHolder as the context, so a current activity must exist.
     * The three extra keys must match the ones ReviewDraft.readActivityArgs reads.
     */
    public static void launch(Data.BookTimeline timeline, Data.Danmaku[] remark, int starLevel) {
        Activity mainActivity = ActivityHolder.getInstance().getActivity();
        Intent intent = new Intent(mainActivity, CorrectContinueActivity.class);
        intent.putExtra("EXTRA_MESSAGE_BYTES", ProtoUtils.serialize(timeline));
        intent.putExtra("EXTRA_MESSAGE_BYTES2", ProtoUtils.serializeArray(remark));
        intent.putExtra("EXTRA_STAR_INT", starLevel);
        mainActivity.startActivity(intent);
    }

    @Override
    public void initData2(Bundle savedInstanceState) {
        setCenterTitle(R.string.TxtContinuePractical);
        CorrectContinueFragment fragment = new CorrectContinueFragment();
        setFragment(fragment);
        fragmentRef = new WeakReference<CorrectContinueFragment>(fragment);
    }

    /**
     * The GuideDemoDialog.GuideActionListener callbacks (onTakeVideo, onSelect, onHistory) are the
     * three ways a demo video enters the draft.
     */
    public static class CorrectContinueFragment extends TBaseFragment implements GuideDemoDialog.GuideActionListener {
        /**
         * Holds all form values; every view below renders from it and every handler writes into
         * it.
         */
        private ReviewDraft state = new ReviewDraft();
        /**
         * Pending picker listener, kept until it reports that it handled an activity result.
         */
        private VideoPicker.ActivityResultListener resultHandler;
        @Override
        public void initLayoutId() {
            layoutId = R.layout.fragment_correct_continue;
        }

        @Override
        public void initView(Bundle savedInstanceState) {
            // The intent is read before bindViews, so the draft already holds the timeline's
            // values when the views subscribe.
            state.readActivityArgs(getActivity());
            bindViews();
            // onResume2 shows the loading dialog, onPause2 dismisses it.
            onResume2();
            // On success the job types fill the draft; on failure onDemoError closes the screen.
            addSubscription("ReloadData", TTaskApiManager.getInstance().requestTaskJobTypeRX(true)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onJobTypesLoaded, this::onDemoError)
            );
            // Binds the shared dialog to this fragment; onDestroy resets it.
            GuideDemoDialog.getInstance().bind(rootView, this);
        }

        private void bindViews() {
            bindRemark();
            bindSubmit();
            bindDeadline();
            bindDuration();
            bindRecordSection();
            bindJobTypes();
        }

        private void bindJobTypes() {
            LinearLayout layout = ViewFinder2.findView(rootView, R.id.group_type);
            // position of the next child view to reuse or create
            int[] index = {0};
            // index is an array so the lambda can advance it, and it persists across emissions:
            // addJobTypeView reuses a child while index is below the child count, otherwise it
            // creates a new one.
            state.jobTypeStrs.observe()
                    .subscribe(types -> addJobTypeViews(index, layout, types));
            state.jobTypeSelected.observe()
                    .subscribe(selected -> {
                        // Guards against the selection array and the child count differing; with 5
                        // flags and only 3 views, just the first 3 are updated.
                        int count = Math.min(selected.length, layout.getChildCount());
                        for (int i = 0; i < count; i++) {
                            ViewFinder2.setSelected(TextView.class.cast(layout.getChildAt(i)), selected[i].booleanValue());
                        }
                    });
        }

        private void bindRemark() {
            EditText field = ViewFinder2.findView(rootView, R.id.field_remark);
            // Every edit flows into state.remark, which re-emits to the subscriber below.
            ViewFinder2.addTextWatcher(field, ViewFinder2.textWatcher()
                    .afterTextChanged(this::onRemarkChanged)
                    .build());
            state.remark.observe()
                    .subscribe(remark -> {
                        // only update when the text differs, so typing is not interrupted
                        if (!field.getText().toString().equals(remark.toString())) {
                            field.setText(remark);
                        }
                    });
        }

        private void bindSubmit() {
            Button submit = ViewFinder2.findView(rootView, R.id.btn_submit);
            ViewFinder2.setOnClick(submit, this::onSubmitClicked);
        }

        private void bindRecordSection() {
            View filled = ViewFinder2.findView(rootView, R.id.section_record_fill);
            View empty = ViewFinder2.findView(rootView, R.id.section_record_empty);

            // Both record buttons get the same style and the same click action, onRecordClicked.
            Consumer<Button> recordHandler = this::styleButton;
            recordHandler.accept(ViewFinder2.findView(empty, R.id.btn_record));
            recordHandler.accept(ViewFinder2.findView(filled, R.id.btn_record_again));

            View thumbnail = ViewFinder2.findView(filled, R.id.section_thumbnail);
            // Tapping the thumbnail opens the comment screen for the current demo.
            ViewFinder2.setOnClick(thumbnail, this::openComments);

            // Each hasVideo emission switches between the filled and empty record sections.
            state.hasVideo.observe()
                    .subscribe(hasVideo -> showRecordState(filled, empty, hasVideo));
        }

        private void openRecorder() {
            // Shows the dialog bound in initView with this fragment as its listener.
            GuideDemoDialog.getInstance().show();
        }

        private void bindDuration() {
            View editSection = ViewFinder2.findView(rootView, R.id.section_duration);
            // Both buttons step the duration by 60 minutes; minus is clamped at minMinutes, plus
            // has no upper bound.
            ViewFinder2.setOnClick(editSection, R.id.btn_minus, this::onMinusClicked);
            ViewFinder2.setOnClick(editSection, R.id.btn_plus, this::onPlusClicked);
            state.practiceMinutes.observe()
                    .subscribe(value -> showDuration(editSection, value));
        }

        /**
         * Created lazily on first use and reused, so a later opening keeps the previously shown
         * date.
         */
        TimePickerView timePicker;
        private void showDeadlinePicker() {
            if (timePicker == null) {
                //时间选择器
                timePicker = new TimePickerView(getContext(), TimePickerView.Type.YEAR_MONTH_DAY);
                timePicker.setCyclic(false);
                // Limits the selectable years to 2017 through 2030.
                timePicker.setRange(2017, 2030);
                //设置默认时间
                timePicker.setTime(new Date());
                timePicker.setCancelable(true);
                //设置选择回调
                timePicker.setOnTimeSelectListener(this::onDateSelected);
            }
            timePicker.show();
        }

        private void bindDeadline() {
            TextView deadline = ViewFinder2.findView(rootView, R.id.label_deadline);
            ViewFinder2.setOnClick(deadline, this::onDeadlineClicked);
            state.deadline.observe()
                    .subscribe(value -> showDeadline(deadline, value));
        }

        /**
         * Copies the array so setValue receives a new instance. position is the slot captured when
         * the view was created; for example, toggling 0 turns [false, true, false] into [true,
         * true, false].
         */
        void toggleJobType(int position, View v) {
            Boolean[] oldValue = this.state.jobTypeSelected.getValue();
            Boolean[] newValue = Arrays.copyOf(oldValue, oldValue.length);
            newValue[position] = !newValue[position];
            this.state.jobTypeSelected.setValue(newValue);
        }

        @Override
        public void onTakeVideo() {
            // The captured video goes to onPreviewRequested, which opens a preview instead of
            // uploading directly.
            this.resultHandler = VideoPicker.pickVideoCapture(this, this::onPreviewRequested);
        }

        /**
         * Used by onSelect: a picked video is uploaded only when the picker reports it loaded.
         */
        void uploadIfReady(boolean loaded, String path) {
            if (loaded) {
                uploadVideo(path);
            }
        }

        void onRemarkChanged(Editable editable) {
            this.state.remark.setValue(editable.toString());
        }

        /**
         * Loads thumbnailUri only when a video is present; the empty section needs no image.
         */
        void showRecordState(View filled, View empty, Boolean hasVideo) {
            ViewFinder2.setVisibility(filled, hasVideo ? View.VISIBLE : View.GONE);
            ViewFinder2.setVisibility(empty, (!hasVideo) ? View.VISIBLE : View.GONE);
            if (hasVideo) {
                ImageView thumbnail = ViewFinder2.findView(filled, R.id.img_thumbnail);
                ImageLoader.getInstance().loadImage(thumbnail, 0, state.thumbnailUri.toString());
            }
        }

        @Override
        public void onHistory() {
            // The 1024 request code is matched in onActivityResult.
            GuideListActivity.startForResult(this, 1024);
        }

        @Override
        public void onSelect() {
            this.resultHandler = VideoPicker.pickVideo(this, this::uploadIfReady);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            // The handler is dropped once it reports handling the result. The request-code checks
            // below still run either way.
            if (this.resultHandler != null && this.resultHandler.onActivityResult(requestCode, resultCode, data)) {
                this.resultHandler = null;
            }
            // 1024 is the request code used in onHistory.
            if (requestCode == 1024 && resultCode == Activity.RESULT_OK) {
                state.readDemo(data);
            }
            // The path returned under REQUEST_STRING_TYPE is uploaded; any other result code is
            // ignored.
            if (requestCode == 2009) {
                if (resultCode == Activity.RESULT_OK) {
                    uploadVideo(data.getStringExtra("REQUEST_STRING_TYPE"));
                }
            }
        }

        /**
         * Runs after a successful upload and rebuilds the demo with type 1, replacing any earlier
         * one.
         */
        void onDemoPicked(String path) {
            onPause2();
            // the first frame of the uploaded video serves as its thumbnail
            String thumbnailPath = path + "?vframe/jpg/offset/0";
            state.demo = new Data.multimediaDemo();
            state.demo.demoPath = path;
            state.demo.thumbnail = thumbnailPath;
            state.demo.type = 1;
            state.videoUri = Uri.parse(path);
            state.thumbnailUri = Uri.parse(thumbnailPath);
            // Passing through false makes the value change even when a video was already shown, so
            // showRecordState runs again with the new thumbnail.
            state.hasVideo.setValue(false);
            state.hasVideo.setValue(true);
        }

        /**
         * Sends a fresh demo carrying only the path, using state.demo as set by onDemoPicked or
         * readDemo.
         */
        void openComments(View v) {
            Data.multimediaDemo demo = new Data.multimediaDemo();
            demo.demoPath = state.demo.demoPath;
            VideoCommentActivity.launch(0, demo);
        }

        private void uploadVideo(String path) {
            onResume2();
            // Success goes to onDemoPicked and failure to onLoadError, which keeps the screen
            // open.
            addSubscription("UploadVideo", VideoPicker.uploadVideo(path)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onDemoPicked, this::onLoadError)
            );
        }

        /**
         * Unlike onLoadError, this also closes the activity.
         */
        void onDemoError(Throwable throwable) {
            onPause2();
            showToast(throwable.getMessage());
            getActivity().finish();
        }

        void onRecordClicked(View v) {
            openRecorder();
        }

        void onDeadlineClicked(View v) {
            showDeadlinePicker();
        }

        void onMinusClicked(View v) {
            // Example: with a minimum of 120, pressing minus at 180 gives 120, and pressing it
            // again gives max(120, 60) = 120.
            this.state.practiceMinutes.setValue(Math.max(this.state.minMinutes.getValue(), this.state.practiceMinutes.getValue() - 60));
        }

        void onPlusClicked(View v) {
            this.state.practiceMinutes.setValue(this.state.practiceMinutes.getValue() + 60);
        }

        void onSubmitClicked(View v) {
            submitReview();
        }

        /**
         * The review id, the danmakus and the star level pass through unchanged from the intent;
         * only the template reflects the edits on this screen.
         */
        private void submitReview() {
            onResume2();
            int reviewId = state.timeline.taskId;
            Data.Danmaku[] common = state.danmakus;
            int starLevel = state.starLevel;
            Ttask.TaskTemplate template = state.buildTemplate();
            addSubscription("ReviewWork", TTaskApiManager.getInstance().requestReviewJobRX(reviewId, common, starLevel, template)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onReviewSubmitted, this::onSubmitError));
        }

        void onDateSelected(Date date) {
            // A date before today resets the picker and sets the deadline to the end of today;
            // otherwise the deadline becomes the end of the chosen day. Picking yesterday, for
            // example, gives today's end.
            if (DateUtils.daysUntil(date.getTime() / 1000) < 0) {
                timePicker.setTime(new Date());
                state.deadline.setValue(DateUtils.getTodayEndSeconds());
            } else {
                state.deadline.setValue(DateUtils.getEndOfDayTimestamp(date.getTime()));
            }
        }

        void onLoadError(Throwable throwable) {
            onPause2();
            showToast(throwable.getMessage());
        }

        /**
         * Posts an Options event with its default fields, then closes the screen.
         */
        void onReviewSubmitted(Ttask.teacherReviewJobResp teacherReviewJobResp) {
            onPause2();
            EventBusManager.getInstance().post(new Options());
            getActivity().finish();
        }

        void onJobTypesLoaded(Ttask.fetchTaskJobTypeResp fetchTaskJobTypeResp) {
            onPause2();
            this.state.setJobTypes(fetchTaskJobTypeResp);
        }

        /**
         * Posts an Options event with enabled false and the star level, then keeps the screen open
         * so the teacher can retry.
         */
        void onSubmitError(Throwable throwable) {
            Options event = new Options();
            event.enabled = false;
            event.value = state.starLevel;
            EventBusManager.getInstance().post(event);
            onPause2();
            showToast(throwable.getMessage());
        }

        /**
         * Opens the preview only if the capture reported it loaded.
         */
        void onPreviewRequested(boolean loaded, String path) {
            if (loaded) {
                VideoPreviewActivity.startPreviewForPath(this, path);
            }
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            // Clears the shared dialog bound in initView.
            GuideDemoDialog.getInstance().reset();
        }

        void addJobTypeViews(int[] index, LinearLayout group, String[] types) {
            // Goes through the type names in order, one view per name.
            Observable.from(types)
                    .forEach(type -> addJobTypeView(index, group, type));
        }

        /**
         * Only newly created views get the style, size, margins and click listener; reused views
         * just get new text. targetIndex is captured, so each view toggles its own slot in
         * jobTypeSelected.
         */
        void addJobTypeView(int[] index, LinearLayout group, String type) {
            int targetIndex = index[0];
            TextView tv;
            if (targetIndex < group.getChildCount()) {
                tv = TextView.class.cast(group.getChildAt(targetIndex));
            } else {
                tv = new TextView(getActivity());
                tv.setGravity(Gravity.CENTER);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.px_32));
                tv.setTextColor(0xFFFFFFFF);
                int width = getResources().getDimensionPixelSize(R.dimen.px_120);
                int height = getResources().getDimensionPixelSize(R.dimen.px_60);
                // Half the height gives pill-shaped ends; for example, a 60 px height gives a 30
                // px radius.
                int radius = height >> 1;
                tv.setBackground(DrawableFactory.createSelector()
                        .addPressed(DrawableFactory.createShape(0xFF82D481, radius).build())
                        .addSelected(DrawableFactory.createShape(0xFF82D481, radius).build())
                        .addDefault(DrawableFactory.createShape(0x6F63C961, radius).build())
                        .getSelector());
                group.addView(tv, width, height);
                // Must run after addView, since the margin params exist only once the view is
                // attached to the group.
                ViewFinder2.updateLayoutParams(tv, this::applyMargins, ViewGroup.MarginLayoutParams.class);
                ViewFinder2.setOnClick(tv, v -> toggleJobType(targetIndex, v));
            }
            ViewFinder2.setText(tv, type);
            // Advances the shared position so the next type fills the next slot.
            index[0]++;
        }

        /**
         * Gives each type view 10-unit left and right margins, so neighbouring views are
         * separated.
         */
        void applyMargins(ViewGroup.MarginLayoutParams margin) throws Exception {
            margin.leftMargin = getResources().getDimensionPixelSize(R.dimen.px_10);
            margin.rightMargin = getResources().getDimensionPixelSize(R.dimen.px_10);
        }

        void styleButton(TextView btn) {
            btn.setBackgroundResource(R.drawable.blue_round_bg);
            TextViewUtils.setTextColorRes(btn, R.color.blue_text_selector);
            ViewFinder2.setOnClick(btn, this::onRecordClicked);
        }

        /**
         * Logs and shows the property's current value rather than the value parameter.
         */
        void showDuration(View editSection, Integer value) {
            Logger.d("PracticalTime:%d", this.state.practiceMinutes.getValue());
            ViewFinder2.setText(editSection, R.id.label_duration, String.valueOf(this.state.practiceMinutes.getValue()));
        }

        void showDeadline(TextView deadline, Long value) {
            // The deadline is kept in seconds and shown as a date only.
            ViewFinder2.setText(deadline, TimeFormatUtils.formatDateSeconds(this.state.deadline.getValue(), "yyyy-MM-dd"));
        }
    }

    /**
     * Defaults apply until readActivityArgs, setJobTypes, readDemo and the handlers replace them.
     */
    static class ReviewDraft {
        Data.BookTimeline timeline = new Data.BookTimeline();
        Data.Danmaku[] danmakus = new Data.Danmaku[0];
        int starLevel = 0;
        Property2<String[]> jobTypeStrs = new Property2<>(new String[0]);
        /**
         * Parallel to jobTypeStrs; setJobTypes gives both arrays the same length.
         */
        Property2<Boolean[]> jobTypeSelected = new Property2<>(new Boolean[0]);
        /**
         * Seconds since the epoch; readActivityArgs replaces this with a week from now.
         */
        LongProperty deadline = new LongProperty(System.currentTimeMillis() / 1000);
        IntegerProperty practiceMinutes = new IntegerProperty(120);
        IntegerProperty minMinutes = new IntegerProperty(120);
        Property2<CharSequence> remark = new Property2<CharSequence>("");
        /**
         * Stays null until onDemoPicked or readDemo sets it.
         */
        Data.multimediaDemo demo = null;
        Uri thumbnailUri = Uri.parse("");
        Uri videoUri = Uri.parse("");
        BooleanProperty hasVideo = new BooleanProperty(false);

        private ReviewDraft() {}

        ReviewDraft readActivityArgs(Activity params) {
            Intent intent = params.getIntent();
            timeline = ProtoUtils.parseFromIntent(intent, "EXTRA_MESSAGE_BYTES", Data.BookTimeline.class);
            danmakus = ProtoUtils.parseArrayFromIntent(intent, "EXTRA_MESSAGE_BYTES2", Data.Danmaku.class, size -> new Data.Danmaku[size]);
            starLevel = intent.getIntExtra("EXTRA_STAR_INT", 0);

            // Example: an exerciseTime of 5400 gives 90 minutes.
            minMinutes.setValue(timeline.exerciseTime / 60);
            // 7 * 24 * 3600 = 604800 seconds, one week.
            deadline.setValue(System.currentTimeMillis() / 1000 + 7 * 24 * 3600);//默认截止时间一个星期
            // Both arguments come out equal after the line above, so practice starts at the
            // minimum; 5400 gives 90.
            practiceMinutes.setValue(Math.max(timeline.exerciseTime / 60, minMinutes.getValue()));
            // Prefills the remark with the timeline's requirement, or "" if reading it fails.
            remark.setValue(SafeRunner.getOrDefault(this::requirement, ""));
            return this;
        }

        Ttask.TaskTemplate buildTemplate() {
            Ttask.TaskTemplate task = new Ttask.TaskTemplate();
            task.title = SafeRunner.getOrDefault(this::title, "");
            // selected job types joined with ","
            task.typeStr = Observable.from(selectedTypes())
                    .reduce(new StringBuilder(), (builder, type) -> builder.append(",").append(type))
                    .map(builder -> builder.length() > 0 ? builder.substring(",".length()) : builder.toString())
                    .toBlocking()
                    .first();
            // The deadline, in seconds, is narrowed to int.
            task.expirationTime = deadline.getValue().intValue();
            // Minutes back to seconds; for example, 120 gives 7200.
            task.minTime = practiceMinutes.getValue() * 60;
            task.requirement = remark.getValue().toString();
            // The demo is sent only while hasVideo is true.
            task.demo = hasVideo.isTrue() ? demo : null;
            return task;
        }

        /**
         * Walks both arrays by the same index and keeps the selected names in order. This depends
         * on the two arrays having equal length.
         */
        LinkedList<String> selectedTypes() {
            LinkedList<String> list = new LinkedList<>();
            int index = 0;
            for (String type : jobTypeStrs.getValue()) {
                if (jobTypeSelected.getValue()[index]) {
                    list.add(type);
                }
                index++;
            }
            return list;
        }

        ReviewDraft readDemo(Intent data) {
            // Parses the demo bytes from the STREAM extra; a parse failure leaves demo null.
            demo = SafeRunner.getOrDefault(() -> MessageNano.mergeFrom(new Data.multimediaDemo(),
                    data.getByteArrayExtra("android.intent.extra.STREAM")), null);
            // With a null demo, the accessors fail and both URIs fall back to an empty string.
            thumbnailUri = Uri.parse(SafeRunner.getOrDefault(this::thumbnail, ""));
            videoUri = Uri.parse(SafeRunner.getOrDefault(this::demoPath, ""));
            // Same false-then-true toggle as onDemoPicked, so the record section redraws.
            hasVideo.setValue(false);
            hasVideo.setValue(true);
            return this;
        }

        ReviewDraft setJobTypes(Ttask.fetchTaskJobTypeResp fetchTaskJobTypeResp) {
            // A failure to read the response's types yields an empty array.
            jobTypeStrs.setValue(SafeRunner.getOrDefault(() -> fetchTaskJobTypeResp.typeStr, new String[0]));
            // Every job type starts unselected, and the selection array matches the number of
            // types.
            Boolean[] bools = new Boolean[jobTypeStrs.getValue().length];
            Arrays.fill(bools, 0, bools.length, false);
            jobTypeSelected.setValue(bools);
            return this;
        }

        /**
         * Declared to throw so SafeRunner.getOrDefault can fall back to its default when reading
         * fails.
         */
        String title() throws Exception {
            return timeline.title;
        }

        String demoPath() throws Exception {
            return demo.demoPath;
        }

        String thumbnail() throws Exception {
            return demo.thumbnail;
        }

        String requirement() throws Exception {
            return timeline.requirement;
        }
    }
}
