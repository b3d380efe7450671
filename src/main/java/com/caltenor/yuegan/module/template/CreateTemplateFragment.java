/*
 * Screen for creating a task template: it loads job types from the task API, shows them as
 * toggleable chips, collects a song name, a remark, a deadline date and a duration, lets the user
 * attach a demo video, and on submit sends the assembled template. All input lives in
 * TemplateForm's observable properties. The bind methods subscribe views to those properties, and
 * the click and text handlers write back into them, so the views only update through the
 * properties. Each onResume2 call that shows the loading dialog is paired with an onPause2 in the
 * matching success or error handler.
 */
package com.caltenor.yuegan.module.template;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caltenor.afdl.utils.TextViewUtils;
import com.caltenor.base.fragment.TBaseFragment;
import com.caltenor.base.model.EmptyMarker;
import com.caltenor.base.module.api.manager.TTaskApiManager;
import com.caltenor.base.module.event.EventBusManager;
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

import io.android.ui.DrawableFactory;
import io.android.ui.SafeRunner;
import io.android.ui.ViewFinder2;
import io.reactive.function.Consumer;
import io.reactive.property.BooleanProperty;
import io.reactive.property.IntegerProperty;
import io.reactive.property.LongProperty;
import io.reactive.property.Property2;
import io.reactive.property.StringProperty;

import java.util.Arrays;
import java.util.Date;
import java.util.LinkedList;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class CreateTemplateFragment extends TBaseFragment implements GuideDemoDialog.GuideActionListener {

    /**
     * Holds the form state as observable properties; buildTemplate turns the current values into
     * the request message.
     */
    static class TemplateForm {
        // job types
        Property2<String[]> jobTypes = new Property2<>(new String[0]);
        /**
         * Parallel to jobTypes by index; applyJobTypes replaces both together so selectedJobTypes
         * can index one by the other.
         */
        Property2<Boolean[]> selected = new Property2<>(new Boolean[0]);
        /**
         * Epoch seconds, not milliseconds, matching what showDeadline formats and what
         * buildTemplate casts to int.
         */
        LongProperty deadline = new LongProperty(System.currentTimeMillis() / 1000);
        /**
         * Changed in steps of 60 and never lowered below minDuration; buildTemplate multiplies it
         * by 60 when it sends it.
         */
        IntegerProperty duration = new IntegerProperty(120);
        IntegerProperty minDuration = new IntegerProperty(120);
        Property2<CharSequence> remark = new Property2<>("");
        // demo
        Data.multimediaDemo demo = null;
        Uri demoUri = Uri.parse("");
        Uri thumbnailUri = Uri.parse("");
        BooleanProperty hasDemo = new BooleanProperty(false);
        //song
        StringProperty songName = new StringProperty(new String());

        private TemplateForm() {
        }

        Ttask.TaskTemplate buildTemplate() {
            Ttask.TaskTemplate taskTemplate = new Ttask.TaskTemplate();
            taskTemplate.title = SafeRunner.getOrDefault(this::getSongName, "");
            // Joins the selected types with commas: the reduce yields ",A,B" for A and B, and the
            // map strips the leading comma to give "A,B"; with nothing selected the builder stays
            // empty and the result is "".
            taskTemplate.typeStr = rx.Observable.from(selectedJobTypes()).reduce(new StringBuilder(), (stringBuilder, s) -> stringBuilder.append(",").append(s))
                    .map(stringBuilder -> stringBuilder.length() > 0 ? stringBuilder.substring(",".length()) : stringBuilder.toString())
                    .toBlocking().first();
            taskTemplate.expirationTime = deadline.getValue().intValue();
            // For example, the default 120 becomes 7200.
            taskTemplate.minTime = duration.getValue().intValue() * 60;
            taskTemplate.requirement = remark.getValue().toString();
            // The demo is sent only while hasDemo is true, even if a demo object is still held.
            taskTemplate.demo = hasDemo.isTrue() ? demo : null;
            return taskTemplate;
        }

        /**
         * Reads a demo message serialized into the result intent's EXTRA_STREAM bytes; if parsing
         * fails, demo becomes null and both URIs fall back to empty strings.
         */
        TemplateForm loadDemo(Intent data) {
            demo = (Data.multimediaDemo) SafeRunner.getOrDefault(() -> MessageNano.mergeFrom(new Data.multimediaDemo(), data.getByteArrayExtra(Intent.EXTRA_STREAM)), null);
            // update demo uri and thumbnail
            demoUri = Uri.parse(SafeRunner.getOrDefault(this::getDemoPath, ""));
            thumbnailUri = Uri.parse(SafeRunner.getOrDefault(this::getThumbnail, ""));
            // Going through false first makes the property actually change even when a demo was
            // already shown, so the record section redraws with the new thumbnail.
            hasDemo.setValue(false);
            hasDemo.setValue(true);
            return this;
        }

        TemplateForm applyJobTypes(Ttask.fetchTaskJobTypeResp resp) {
            jobTypes.setValue(SafeRunner.getOrDefault(() -> resp.typeStr, new String[0]));
            // A fresh all-false array sized to the new types keeps the selection aligned with
            // jobTypes; a missing typeStr yields zero types and an empty selection.
            Boolean[] selected = new Boolean[jobTypes.getValue().length];
            Arrays.fill(selected, 0, selected.length, false);
            this.selected.setValue(selected);
            return this;
        }

        LinkedList<String> selectedJobTypes() {
            int i = 0;
            LinkedList<String> result = new LinkedList<>();
            for (String jobType : jobTypes.getValue()) {
                if (selected.getValue()[i]) {
                    result.add(jobType);
                }
                ++i;
            }
            return result;
        }

        String getSongName() throws Exception {
            return songName.getValue();
        }

        String getDemoPath() throws Exception {
            return demo.demoPath;
        }

        String getThumbnail() throws Exception {
            return demo.thumbnail;
        }
    }

    /**
     * Created on first use in showDatePicker and reused after that.
     */
    TimePickerView datePicker;
    private VideoPicker.ActivityResultListener mediaRequest;
    /**
     * Owned by this fragment for its lifetime; every binding and handler reads and writes this
     * single instance.
     */
    private TemplateForm form = new TemplateForm();

    /**
     * Views are bound before the request starts, so the subscriptions already exist when the job
     * types arrive; the loading dialog opened here is closed by onJobTypesLoaded or onLoadError.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        bindViews();
        // onResume2 shows the loading dialog, onPause2 dismisses it.
        onResume2();
        GuideDemoDialog.getInstance().bind(rootView, this);
        loadJobTypes();
    }

    @Override
    public void initLayoutId() {
        layoutId = R.layout.fragment_create_template;
    }

    private void bindViews() {
        bindSongField();
        bindRemarkField();
        bindSubmitButton();
        bindDeadlineLabel();
        bindDurationSection();
        bindRecordSection();
        bindJobTypes();
    }

    private void bindJobTypes() {
        LinearLayout groupType = (LinearLayout) ViewFinder2.findView(rootView, R.id.group_type);
        // A one-element array so the lambda can advance the index across calls; it is never reset,
        // so a later emission continues from where the last one stopped.
        int[] cursor = {0};
        form.jobTypes.observe().subscribe(jobTypes -> addJobTypeViews(cursor, groupType, jobTypes));
        form.selected.observe().subscribe(selected -> {
            // only the views that already exist can reflect the selection
            int count = Math.min(selected.length, groupType.getChildCount());
            for (int i = 0; i < count; i++) {
                ViewFinder2.setSelected(TextView.class.cast(groupType.getChildAt(i)), selected[i]);
            }
        });
    }

    private void loadJobTypes() {
        addSubscription("ReloadData", TTaskApiManager.getInstance().requestTaskJobTypeRX(true)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onJobTypesLoaded, this::onLoadError)
        );
    }

    /**
     * The submit button is enabled only while the song name is non-empty.
     */
    private void bindSongField() {
        EditText songField = (EditText) ViewFinder2.findView(rootView, R.id.field_song);
        Button btnSubmit = (Button) ViewFinder2.findView(rootView, R.id.btn_submit);
        ViewFinder2.addTextWatcher(songField,
                ViewFinder2.textWatcher()
                        .afterTextChanged((Consumer<Editable>) this::onSongChanged)
                        .build());
        form.songName.observe().subscribe(songName -> {
            // avoid resetting the text while the user is typing
            if (!songField.getText().toString().equals(songName)) {
                ViewFinder2.setText(songField, songName);
                // Moves the cursor to the end after a programmatic update.
                songField.setSelection(songName.length());
            }
            btnSubmit.setEnabled(!TextUtils.isEmpty(songName));
        });
    }

    private void bindRemarkField() {
        EditText remarkField = (EditText) ViewFinder2.findView(rootView, R.id.field_remark);
        ViewFinder2.addTextWatcher(remarkField,
                ViewFinder2.textWatcher()
                        .afterTextChanged((Consumer<Editable>) this::onRemarkChanged)
                        .build());
        form.remark.observe().subscribe(remark -> {
            // avoid resetting the text while the user is typing
            if (!remarkField.getText().toString().equals(remark.toString())) {
                remarkField.setText(remark);
            }
        });
    }

    private void bindSubmitButton() {
        Button btnSubmit = (Button) ViewFinder2.findView(rootView, R.id.btn_submit);
        ViewFinder2.setOnClick(btnSubmit, view -> onSubmitClick(btnSubmit, view));
    }

    private void bindRecordSection() {
        View recordFill = ViewFinder2.findView(rootView, R.id.section_record_fill);
        View recordEmpty = ViewFinder2.findView(rootView, R.id.section_record_empty);
        // The record and record-again buttons are both styled this way, and clicking either one
        // opens the guide demo dialog through onBackClick.
        Consumer<TextView> makeRecord = this::styleDeadlineLabel;
        makeRecord.accept((Button) ViewFinder2.findView(recordEmpty, R.id.btn_record));
        makeRecord.accept((Button) ViewFinder2.findView(recordFill, R.id.btn_record_again));
        ImageView thumbnail = (ImageView) ViewFinder2.findView(recordFill, R.id.img_thumbnail);
        ViewFinder2.setOnClick(thumbnail, this::onPreviewClick);
        form.hasDemo.observe().subscribe(hasGuide -> updateRecordSection(recordFill, recordEmpty, thumbnail, hasGuide));
    }

    private void releaseMedia() {
        GuideDemoDialog.getInstance().show();
    }

    private void bindDurationSection() {
        View durationSection = ViewFinder2.findView(rootView, R.id.section_duration);
        ViewFinder2.setOnClick(durationSection, R.id.btn_minus, this::onDurationMinus);
        ViewFinder2.setOnClick(durationSection, R.id.btn_plus, this::onDurationPlus);
        form.duration.observe().subscribe(integer -> updateDurationLabel(durationSection, integer));
    }

    private void showDatePicker() {
        if (datePicker == null) {
            // Only a year-month-day picker from 2017 to 2030 that opens on today; a choice is
            // handled by onDateSelected.
            datePicker = new TimePickerView(getContext(), TimePickerView.Type.YEAR_MONTH_DAY);
            datePicker.setCyclic(false);
            datePicker.setRange(2017, 2030);
            datePicker.setTime(new Date());
            datePicker.setCancelable(true);
            datePicker.setOnTimeSelectListener(this::onDateSelected);
        }
        datePicker.show();
    }

    private void bindDeadlineLabel() {
        TextView tvDeadline = (TextView) ViewFinder2.findView(rootView, R.id.label_deadline);
        ViewFinder2.setOnClick(tvDeadline, this::onDeadlineClick);
        form.deadline.observe().subscribe(aLong -> showDeadline(tvDeadline, aLong));
    }

    /**
     * Copies the array before flipping one entry so the property receives a new value and the
     * selection observer repaints the chips.
     */
    void toggleJobType(int idx, View view) {
        Boolean[] selected = form.selected.getValue();
        Boolean[] updated = Arrays.copyOf(selected, selected.length);
        updated[idx] = !updated[idx];
        form.selected.setValue(updated);
    }

    void onRemarkChanged(Editable editable) {
        form.remark.setValue(editable.toString());
    }

    void onSongChanged(Editable editable) {
        form.songName.setValue(editable.toString());
    }

    /**
     * Shows exactly one of the filled and empty sections, and loads the thumbnail only when a demo
     * is present.
     */
    void updateRecordSection(View recordFill, View recordEmpty, ImageView thumbnail, Boolean hasGuide) {
        ViewFinder2.setVisibility(recordFill, hasGuide ? View.VISIBLE : View.GONE);
        ViewFinder2.setVisibility(recordEmpty, hasGuide ? View.GONE : View.VISIBLE);
        thumbnail.setEnabled(hasGuide);
        if (hasGuide) {
            ImageLoader.getInstance().loadImage(thumbnail, 0, form.thumbnailUri.toString());
        }
    }

    void updateDurationLabel(View durationSection, Integer integer) {
        ViewFinder2.setText(durationSection, R.id.label_duration, String.valueOf(form.duration.getValue()));
    }

    void applyMargins(ViewGroup.MarginLayoutParams lp) throws Exception {
        lp.leftMargin = getResources().getDimensionPixelSize(R.dimen.px_10);
        lp.rightMargin = getResources().getDimensionPixelSize(R.dimen.px_10);
    }

    void onSubmitClick(Button btnSubmit, View view) {
        // Disabled first so repeated taps cannot send duplicate requests; onSubmitError enables it
        // again.
        btnSubmit.setEnabled(false);
        submitTemplate();
    }

    private void submitTemplate() {
        addSubscription("ReloadData", TTaskApiManager.getInstance().
                requestCreateTemplateRX(form.buildTemplate())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onTemplateCreated,
                        this::onSubmitError));

    }

    void styleDeadlineLabel(TextView tv) {
        tv.setBackgroundResource(R.drawable.blue_round_bg);
        TextViewUtils.setTextColorRes(tv, R.color.blue_text_selector);
        ViewFinder2.setOnClick(tv, this::onBackClick);
    }

    void showDeadline(TextView tvDeadline, Long aLong) {
        ViewFinder2.setText(tvDeadline, TimeFormatUtils.formatDateSeconds(form.deadline.getValue().longValue(), "yyyy-MM-dd"));
    }

    void onDeadlineClick(View view) {
        showDatePicker();
    }

    /**
     * Posts an EmptyMarker so other subscribers to the event bus can react to the new template,
     * then closes the screen.
     */
    void onTemplateCreated(Ttask.createTaskTemplateResp result) {
        EventBusManager.getInstance().post(new EmptyMarker());
        onPause2();
        showToast(getString(R.string.TxtAddTemplateSuccess));
        getActivity().finish();
    }

    void onJobTypesLoaded(Ttask.fetchTaskJobTypeResp resp) {
        onPause2();
        form.applyJobTypes(resp);
    }

    void onSubmitError(Throwable e) {
        ((Button) ViewFinder2.findView(rootView, R.id.btn_submit)).setEnabled(true);
        onPause2();
        showError(e.getMessage());
    }

    /**
     * Without job types the form cannot be filled, so the screen closes after showing the error.
     */
    void onLoadError(Throwable e) {
        onPause2();
        showError(e.getMessage());
        getActivity().finish();
    }

    void onDateSelected(Date date) {
        // A date before today is replaced by the end of today and the picker is reset to now; any
        // other date is stored as the end of that day in seconds.
        if (DateUtils.daysUntil(date.getTime() / 1000) < 0) {
            // show today
            datePicker.setTime(new Date());
            form.deadline.setValue(DateUtils.getTodayEndSeconds());
        } else {
            form.deadline.setValue(DateUtils.getEndOfDayTimestamp(date.getTime()));
        }
    }

    void onDurationMinus(View view) {
        // Clamped at minDuration: 180 goes to 120, and 120 stays at 120 because max(120, 60) is
        // 120.
        form.duration.setValue(Math.max(form.minDuration.getValue(), form.duration.getValue() - 60));
    }

    void onDurationPlus(View view) {
        form.duration.setValue(form.duration.getValue() + 60);
    }

    /**
     * Receives the key of the uploaded video, used both as the demo path and, with a fixed suffix,
     * as the thumbnail address.
     */
    void onVideoRecorded(String key) {
        onPause2();
        // The demo is built directly here instead of going through loadDemo, and the URIs are
        // updated before hasDemo triggers the redraw.
        String thumbnail = key + "?vframe/jpg/offset/0";
        form.demo = new Data.multimediaDemo();
        form.demo.demoPath = key;
        form.demo.thumbnail = thumbnail;
        form.demo.type = 1;
        form.demoUri = Uri.parse(key);
        form.thumbnailUri = Uri.parse(thumbnail);
        form.hasDemo.setValue(false);
        form.hasDemo.setValue(true);
    }

    /**
     * Only the demo path is passed to the comment screen; the thumbnail and type are not copied.
     */
    void onPreviewClick(View v) {
        Data.multimediaDemo demo = new Data.multimediaDemo();
        demo.demoPath = form.demoUri.toString();
        VideoCommentActivity.launch(0, demo);
    }

    void onBackClick(View v) {
        releaseMedia();
    }

    @Override
    public void onTakeVideo() {
        // Keeps the picker's result listener so onActivityResult can pass later results to it.
        mediaRequest = VideoPicker.pickVideoCapture(this, this::openPreview);
    }

    @Override
    public void onSelect() {
        mediaRequest = VideoPicker.pickVideo(this, this::uploadIfNeeded);
    }

    /**
     * Uploads only when the picker reports that it is needed.
     */
    void uploadIfNeeded(boolean needUpload, String filePath) {
        if (needUpload) {
            uploadVideo(filePath);
        }
    }

    @Override
    public void onHistory() {
        GuideListActivity.startForResult(this, 1024);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The listener is dropped once it reports that it handled the result; the request-code
        // checks below still run either way.
        if (mediaRequest != null && mediaRequest.onActivityResult(requestCode, resultCode, data)) {
            mediaRequest = null;
        }
        // The history list from onHistory returns a serialized demo that loadDemo parses.
        if (requestCode == 1024 && resultCode == Activity.RESULT_OK) {
            form.loadDemo(data);
        }
        if (requestCode == 2009 && resultCode == Activity.RESULT_OK) {
            // A result with this code carries a file path that is uploaded like a picked video.
            uploadVideo(data.getStringExtra("REQUEST_STRING_TYPE"));
        }
    }

    void onUploadError(Throwable e) {
        onPause2();
        showError(e.getMessage());
    }

    void openPreview(boolean isVideo, String filePath) {
        if (isVideo) {
            VideoPreviewActivity.startPreviewForPath(this, filePath);
        }
    }

    /**
     * Opens the loading dialog, which onVideoRecorded or onUploadError closes.
     */
    private void uploadVideo(String filePath) {
        onResume2();
        addSubscription("UploadVideo",
                VideoPicker.uploadVideo(filePath)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                this::onVideoRecorded,
                                this::onUploadError
                        )
        );
    }

    void addJobTypeViews(int[] cursor, LinearLayout groupType, String[] jobTypes) {
        Observable.from(jobTypes).forEach(jobType -> addJobTypeView(cursor, groupType, jobType));
    }

    /**
     * Reuses the existing child at the cursor position if there is one and only renames it;
     * otherwise it creates a chip with a pressed/selected/default background, margins and a toggle
     * listener.
     */
    void addJobTypeView(int[] cursor, LinearLayout groupType, String jobType) {
        int idx = cursor[0];
        TextView tv = null;
        if (idx < groupType.getChildCount()) {
            tv = TextView.class.cast(groupType.getChildAt(idx));
        } else {
            tv = new TextView(getActivity());
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.px_32));
            tv.setTextColor(0xffffffff);
            int w = getResources().getDimensionPixelSize(R.dimen.px_120);
            int h = getResources().getDimensionPixelSize(R.dimen.px_60);
            int bg = 0xff82D481;
            int at = 0x6F63C961;
            // The corner radius h >> 1 is half the height, so with a height of 60 px the radius is
            // 30 and the chip ends are fully rounded.
            tv.setBackground(DrawableFactory.createSelector()
                    .addPressed(DrawableFactory
                            .createShape(bg, h >> 1).build())
                    .addSelected(DrawableFactory
                            .createShape(bg, h >> 1).build())
                    .addDefault(DrawableFactory
                            .createShape(at, h >> 1).build()).getSelector());
            groupType.addView(tv, w, h);
            ViewFinder2.updateLayoutParams(tv, this::applyMargins, ViewGroup.MarginLayoutParams.class);
            // The index is captured when the view is created, so every chip toggles its own slot
            // in the selection array.
            ViewFinder2.setOnClick(tv, view -> toggleJobType(idx, view));
        }
        ViewFinder2.setText(tv, jobType);
        cursor[0]++;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The dialog is a shared instance bound to this fragment's root view in initView, so it is
        // reset when the fragment goes away.
        GuideDemoDialog.getInstance().reset();
    }
}
