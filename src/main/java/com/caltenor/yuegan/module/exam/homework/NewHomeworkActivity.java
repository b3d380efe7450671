/*
 * Builds a new-homework screen in which a teacher picks practice types, students, a deadline, a
 * minimum duration, a title, a requirement and an optional demo, then assigns it through the task
 * API. The activity only sets the title bar and hosts NewHomeworkFragment, which owns a
 * HomeworkDraft of observable properties. Each bind method subscribes a view to draft properties,
 * and click handlers write back into the draft, so the draft is the single shared state. Job types
 * load from the server first; templates and student lists arrive later as event bus events and are
 * merged into the same draft.
 */
package com.caltenor.yuegan.module.exam.homework;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caltenor.afdl.utils.ActivityHolder;
import com.caltenor.afdl.utils.TextViewUtils;
import com.caltenor.base.activity.TBaseTitleBarActivity;
import com.caltenor.base.fragment.TBaseFragment;
import com.caltenor.base.model.StudentList;
import com.caltenor.base.model.TaskTemplateHolder;
import com.caltenor.base.module.api.manager.TTaskApiManager;
import com.caltenor.base.module.event.EventBusManager;
import com.caltenor.base.support.IntUtils;
import com.caltenor.base.support.ProtoUtils;
import com.caltenor.base.utils.DateUtils;
import com.caltenor.base.utils.ImageLoader;
import com.caltenor.base.utils.TimeFormatUtils;
import com.caltenor.proto.Data;
import com.caltenor.proto.Ttask;
import com.caltenor.yuegan.guide.GuideDemoDialog;
import com.caltenor.yuegan.guide.GuideManager;
import com.caltenor.yuegan.guide.VideoUtils;
import com.caltenor.yuegan.guide.VideoPicker;
import com.caltenor.yuegan.guide.VideoPicker.ActivityResultListener;
import com.caltenor.yuegan.module.camera.VideoPreviewActivity;
import com.caltenor.yuegan.module.exam.guide.GuideListActivity;
import com.caltenor.yuegan.module.exam.template.TemplateListActivity;
import com.caltenor.yuegan.module.video.comment.video.VideoCommentActivity;
import com.bigkoo.pickerview.TimePickerView;
import com.fugue.dosomi.k12.kjb.teacher.R;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;

import io.android.ui.DisplayUtil;
import io.android.ui.DrawableFactory;
import io.android.ui.SafeRunner;
import io.android.ui.ViewFinder2;
import io.reactive.function.Action;
import io.reactive.property.BooleanProperty;
import io.reactive.property.IntegerProperty;
import io.reactive.property.LongProperty;
import io.reactive.property.ObservableArray;
import io.reactive.property.ObservableList;
import io.reactive.property.Property2;
import io.reactive.property.StringProperty;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func0;

/**
 * Title-bar activity that hosts the homework fragment; both static launchers use the activity
 * currently held by ActivityHolder as the Intent context.
 */
public class NewHomeworkActivity extends TBaseTitleBarActivity {
    /**
     * Serializes the student into the "EXTRA_MESSAGE_BYTES2" extra, which
     * HomeworkDraft.loadStudents reads back to preselect that student.
     */
    public static void startWithStudents(Data.myStudents student) {
        Activity current = ActivityHolder.getInstance().getActivity();
        Intent intent = new Intent(current, NewHomeworkActivity.class);
        intent.putExtra("EXTRA_MESSAGE_BYTES2", ProtoUtils.serialize(student));
        current.startActivity(intent);
    }

    /**
     * Launches without the student extra, so the draft starts with no preselected student unless
     * the parsed default has a nonzero stuId.
     */
    public static void start() {
        Activity current = ActivityHolder.getInstance().getActivity();
        Intent intent = new Intent(current, NewHomeworkActivity.class);
        current.startActivity(intent);
    }

    /**
     * Turns the title bar's right text into a "use template" link that opens the template list.
     */
    private void addTemplateButton() {
        TextView templateButton = getRightText();
        templateButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.px_32));
        templateButton.setTextColor(0xFF65C5FF);
        templateButton.setText(R.string.TxtUseTemplate);
        ViewFinder2.setOnClick(templateButton, v -> TemplateListActivity.launchNew());
    }

    @Override
    public void initData2(Bundle savedInstanceState) {
        setCenterTitle(R.string.TxtNewHomework);
        addTemplateButton();
        // The fragment is added only on first creation, so a recreated activity does not stack a
        // second fragment on top of a restored one.
        if (savedInstanceState == null) {
            setFragment(new NewHomeworkFragment());
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    /**
     * Observable form state behind the fragment's views. types and selected are parallel arrays:
     * selected[i] tells whether types[i] is chosen, and most readers index one by the other, so
     * their lengths must match.
     */
    static class HomeworkDraft {
        ObservableArray<String> types = new ObservableArray<>(new String[0]);
        Property2<Boolean[]> selected = new Property2<>(new Boolean[0]);
        ObservableList<Data.myStudents> students = new ObservableList<>(new LinkedList<Data.myStudents>());
        /**
         * Deadline in epoch seconds, defaulting to now plus 7 days (24 * 7 * 3600 = 604800 s);
         * applyJobTypes later moves it to the end of today plus the same 7 days.
         */
        LongProperty expirationTime = new LongProperty(System.currentTimeMillis() / 1000 + 24 * 7 * 3600L);
        /**
         * Minimum practice time in minutes; the duration buttons keep it between 60 and 300 in
         * steps of 60, and buildTemplate sends it in seconds.
         */
        IntegerProperty minTime = new IntegerProperty(120);
        StringProperty title = new StringProperty("");
        StringProperty requirement = new StringProperty("");
        Property2<Data.multimediaDemo> demo = new Property2<>(null);
        /**
         * Controls whether the demo section is shown; several subscribers only act on true and
         * then read demo directly.
         */
        BooleanProperty hasDemo = new BooleanProperty(false);

        private HomeworkDraft() {}

        /**
         * Copies the draft into a request template. Types are joined with commas: for selected
         * ["a","b"] the reduce yields ",a,b" and the map drops the leading comma to give "a,b";
         * with nothing selected the result is "".
         */
        Ttask.TaskTemplate buildTemplate() {
            Ttask.TaskTemplate template = new Ttask.TaskTemplate();
            template.title = title.getValue();
            template.typeStr = Observable.from(selectedTypes())
                    .reduce(new StringBuilder(), (builder, type) -> builder.append(",").append(type))
                    .map(builder -> builder.length() > 0 ? builder.substring(",".length()) : builder.toString())
                    .toBlocking()
                    .first();
            template.expirationTime = expirationTime.getValue().intValue();
            // Minutes to seconds, e.g. the default 120 becomes 7200.
            template.minTime = minTime.getValue() * 60;
            template.requirement = requirement.getValue();
            // A demo is only sent while hasDemo is true, so a demo that is set but hidden is left
            // out.
            template.demo = hasDemo.getValue() ? demo.getValue() : null;
            return template;
        }

        /**
         * Reads a serialized student from the launching intent; only a nonzero stuId replaces the
         * student list with that single student.
         */
        HomeworkDraft loadStudents(Activity activity) {
            Data.myStudents mStudent = ProtoUtils.parseFromIntent(activity.getIntent(), "EXTRA_MESSAGE_BYTES2", Data.myStudents.class);
            if (mStudent.stuId != 0) {
                students.replaceAll(Collections.singletonList(mStudent));
            }
            return this;
        }

        /**
         * Reads a serialized demo from the EXTRA_STREAM byte array of a returned intent. If
         * parsing fails, the exception is printed and the draft keeps its previous demo.
         */
        HomeworkDraft loadDemo(Intent intent) {
            try {
                Data.multimediaDemo mDemo = Data.multimediaDemo.parseFrom(intent.getByteArrayExtra(Intent.EXTRA_STREAM));
                demo.setValue(mDemo);
                // Passing through false first means the final set is always a change from false to
                // true, so the true-filtered subscribers in bindRecordSection run again for the
                // new demo even if a demo was already shown.
                hasDemo.setValue(false);
                hasDemo.setValue(true);
            } catch (InvalidProtocolBufferNanoException ex) {
                ex.printStackTrace();
            }

            return this;
        }

        /**
         * Walks types in order and keeps those whose flag at the same index is true; this assumes
         * selected is at least as long as types.
         */
        LinkedList<String> selectedTypes() {
            LinkedList<String> result = new LinkedList<>();
            Boolean[] flags = selected.getValue();
            int index = 0;
            for (String item : types.getArray()) {
                if (flags[index]) {
                    result.add(item);
                }
                index++;
            }
            return result;
        }

        /**
         * Loads a saved template into the draft and marks each known type as selected when the
         * template's type string names it.
         */
        HomeworkDraft applyTemplate(Ttask.TaskTemplate template) {
            title.setValue(template.title);
            requirement.setValue(template.requirement);
            demo.setValue(template.demo);
            // Template time is stored in seconds and the draft in minutes, e.g. 180 becomes 3.
            // Values that are not whole minutes are truncated by integer division.
            minTime.setValue(template.minTime / 60);
            // The split is run through SafeRunner with an empty array as the fallback value.
            String[] selectedTypes = SafeRunner.getOrDefault(() -> template.typeStr.split(","),
                    new String[0]);
            // The existing flags array is changed in place, so it must already be sized to types,
            // which applyJobTypes guarantees.
            Boolean[] flags = selected.getValue();
            for (int ii = 0; ii < types.getSize(); ++ii) {
                String current = types.getItem(ii);
                // Counts case-insensitive matches of the current type in the template list. With
                // typeStr "Piano,scales" and known types ["piano","song"], the flags become
                // [true,false].
                Integer index = Observable.from(selectedTypes)
                        .filter(item -> item.equalsIgnoreCase(current))
                        .count()
                        .toBlocking()
                        .first();
                flags[ii] = index > 0;
            }
            // The array is stored back and subscribers are notified, including the submit-button
            // and type-button bindings.
            selected.setValue(flags, true);
            // Same false-then-true step as in loadDemo; it ends true only when the template
            // carried a demo.
            hasDemo.setValue(false);
            hasDemo.setValue(demo.getValue() != null);
            return this;
        }

        /**
         * Applies the server's list of job types: it replaces types, resets every flag to false
         * with a new array of the same length, and pushes the deadline to the end of today plus 7
         * days.
         */
        HomeworkDraft applyJobTypes(Ttask.fetchTaskJobTypeResp response) {
            types.setArray(SafeRunner.getOrDefault(() -> response.typeStr,
                    new String[0]));
            // types is set before selected, so for a moment the two lengths can differ;
            // bindTypeGroup filters out that moment.
            Boolean[] flags = new Boolean[types.getSize()];
            Arrays.fill(flags, 0, flags.length, false);
            selected.setValue(flags, true);
            expirationTime.setValue(DateUtils.getTodayEndSeconds() + 24 * 7 * 3600L);
            return this;
        }
    }

    /**
     * Fragment that binds every view to the draft, runs the network calls, plays the demo audio
     * and handles results from the pickers and guide screens.
     */
    public static class NewHomeworkFragment extends TBaseFragment implements GuideDemoDialog.GuideActionListener {
        @Override
        public void initLayoutId() {
            layoutId = R.layout.fragment_new_homework;
        }

        TimePickerView datePicker;
        /**
         * Runs the audio icon animation on the main thread. cancelThumbnailAnimation clears every
         * pending callback on it.
         */
        private Handler thumbnailHandler = new Handler();
        private MediaPlayer player;
        /**
         * Per-fragment draft; students are seeded from the intent in initView before any view is
         * bound.
         */
        private HomeworkDraft draft = new HomeworkDraft();
        /**
         * Stop action for the current playback; it starts as a no-op and is replaced on every
         * play, and animatePlayback runs it before starting a new one.
         */
        private Action playbackTask = () -> {};
        /**
         * Picker waiting for an activity result; it is cleared once it reports that it handled
         * one, and when the view is destroyed.
         */
        private ActivityResultListener mediaPicker;

        /**
         * Order matters: students are loaded before the bindings subscribe, so the first emissions
         * already show them, and the job types request comes last.
         */
        @Override
        public void initView(Bundle savedInstanceState) {
            draft.loadStudents(getActivity());
            bindViews();
            reloadData();
        }

        /**
         * The save button is enabled whenever the title is non-empty and at least one student is
         * chosen, re-checked on every title or student change.
         */
        private void bindSaveButton() {
            View button = ViewFinder2.findView(rootView, R.id.btn_save);
            ViewFinder2.setOnClick(button, this::onSubmitClick);
            // The merged streams emit different types, so hasTitleAndStudents ignores its argument
            // and reads the draft directly.
            Observable
                    .merge(draft.title.observe(), draft.students.observe())
                    .map(this::hasTitleAndStudents)
                    .subscribe(enabled -> ViewFinder2.setEnabled(button, enabled));
        }

        /**
         * Shows the chosen students' names joined by commas, e.g. ["Li","Wang"] gives ",Li,Wang",
         * trimmed to "Li,Wang"; an empty list gives an empty label. Tapping it opens the student
         * chooser.
         */
        private void bindTargetLabel() {
            TextView label = (TextView) ViewFinder2.findView(rootView, R.id.label_target);
            ViewFinder2.setOnClick(label, v -> ChooseStudentActivity.launch());
            draft.students.observe().subscribe(list -> Observable.from(list)
                    .map(student -> student.stuName)
                    .reduce(new StringBuilder(), (builder, name) -> builder.append(',').append(name))
                    .map(builder -> builder.length() > 0 ? builder.substring(1) : builder.toString())
                    .subscribe(names -> ViewFinder2.setText(label, names)));
        }

        /**
         * The submit button uses the canSubmit condition and also listens to selected, so it is
         * re-evaluated when types are toggled.
         */
        private void bindSubmitButton() {
            View button = ViewFinder2.findView(rootView, R.id.btn_submit);
            ViewFinder2.setOnClick(button, this::onAssignClick);
            Observable
                    .merge(draft.selected.observe(), draft.title.observe(), draft.students.observe())
                    .map(this::canSubmit)
                    .subscribe(enabled -> ViewFinder2.setEnabled(button, enabled));

        }

        /**
         * Renders the deadline seconds as a yyyy-MM-dd date; tapping it opens the date picker.
         */
        private void bindDeadlineLabel() {
            TextView label = (TextView) ViewFinder2.findView(rootView, R.id.label_deadline);
            ViewFinder2.setOnClick(label, this::onDeadlineClick);
            draft.expirationTime.observe()
                    .map(seconds -> TimeFormatUtils.formatDateSeconds(seconds, "yyyy-MM-dd"))
                    .subscribe(text -> ViewFinder2.setText(label, text));
        }

        /**
         * The picker is created once, on first use, and then reused, so its listener and range are
         * set only one time.
         */
        private void showDatePicker() {
            // 时间选择器
            if (datePicker == null) {
                datePicker = new TimePickerView(getContext(), TimePickerView.Type.YEAR_MONTH_DAY);
                //控制时间范围
                datePicker.setCyclic(false);
                // Only years 2017 through 2030 can be picked.
                datePicker.setRange(2017, 2030);
                datePicker.setTime(new Date());
                datePicker.setCancelable(true);
                datePicker.setOnTimeSelectListener(this::onDateChanged);
            }
            datePicker.show();
        }

        /**
         * Wires the minus and plus buttons, which change the minutes in steps of 60, and shows the
         * current value in minutes.
         */
        private void bindDurationSection() {
            View section = ViewFinder2.findView(rootView, R.id.section_duration);
            View minusButton = ViewFinder2.findView(section, R.id.btn_minus);
            ViewFinder2.setOnClick(minusButton, this::onDurationMinus);

            View plusButton = ViewFinder2.findView(section, R.id.btn_plus);
            ViewFinder2.setOnClick(plusButton, this::onDurationPlus);

            TextView label = (TextView) ViewFinder2.findView(section, R.id.label_duration);
            draft.minTime.observe().map(minutes -> String.valueOf(minutes))
                    .subscribe(text -> ViewFinder2.setText(label, text));
        }

        /**
         * Swaps between the filled and empty demo sections on hasDemo. For a shown demo it loads
         * the thumbnail and chooses the video or audio sub-section from demo.type.
         */
        private void bindRecordSection() {
            View notEmptySection = ViewFinder2.findView(rootView, R.id.section_record_fill);
            draft.hasDemo.observe().subscribe(visible -> ViewFinder2.setVisible(notEmptySection, visible));

            View emptySection = ViewFinder2.findView(rootView, R.id.section_record_empty);
            draft.hasDemo.observe().subscribe(visible -> ViewFinder2.setVisible(emptySection, !visible));

            ImageView targetImage = (ImageView) ViewFinder2.findView(notEmptySection, R.id.img_thumbnail);
            // The thumbnail comes from a remote URL or a local file depending on
            // VideoUtils.isLocal. A missing demo yields "" through demoThumbnail.
            draft.hasDemo.observe()
                    .filter(flag -> flag)
                    .map(this::demoThumbnail)
                    .subscribe(url -> {
                        if (!VideoUtils.isLocal(url)) {
                            ImageLoader.getInstance().loadImage(targetImage, 0, url);
                        } else {
                            ImageLoader.getInstance().loadFile(targetImage, 0, url);
                        }
                    });

            // Both the record-again and the first record button look the same and lead to the same
            // intro or dialog step.
            TextView[] buttons = new TextView[] {
                    (TextView) ViewFinder2.findView(notEmptySection, R.id.btn_record_again),
                    (TextView) ViewFinder2.findView(emptySection, R.id.btn_record)
            };
            for (TextView b : buttons) {
                b.setBackgroundResource(R.drawable.blue_round_bg);
                TextViewUtils.setTextColorRes(b, R.color.blue_text_selector);
                ViewFinder2.setOnClick(b, this::onPermissionClick);
            }

            View videoSection = ViewFinder2.findView(notEmptySection, R.id.section_video);
            ViewFinder2.setOnClick(videoSection, this::openCommentPage);
            // The video part is visible when IntUtils.contains(type, 1) holds; uploads set type to
            // 1.
            draft.hasDemo.observe()
                    .filter(flag -> flag)
                    .map(this::previewDemo)
                    .subscribe(demo -> ViewFinder2.setVisible(videoSection, IntUtils.contains(demo.type, 1)));

            View audioSection = ViewFinder2.findView(notEmptySection, R.id.section_audio);
            // Rounded light-blue background for the audio row, with a corner radius of px_10.
            ViewFinder2.setBackground(audioSection, DrawableFactory.createShape(0xFFE7F2F9, DisplayUtil.getDimension(R.dimen.px_10)).build());
            ImageView audioImage = (ImageView) ViewFinder2.findView(audioSection, R.id.img_audio);
            ViewFinder2.setOnClick(audioSection, v -> animatePlayback(audioImage, v));
            // The audio part is visible when IntUtils.contains(type, 2) holds, the same test that
            // animatePlayback uses before playing.
            draft.hasDemo.observe()
                    .filter(flag -> flag)
                    .map(this::currentDemo)
                    .subscribe(demo -> ViewFinder2.setVisible(audioSection, IntUtils.contains(demo.type, 2)));
        }

        /**
         * Shows the demo intro through GuideManager when it agrees to; otherwise it opens the demo
         * dialog, whose callbacks are onTakeVideo, onSelect and onHistory.
         */
        private void ensureAudioPermission() {
            if (!GuideManager.getInstance().tryShowDemoIntro(this)) {
                GuideDemoDialog.getInstance().show();
            }
        }

        /**
         * Runs every view binding once; all of them subscribe to draft properties, so later draft
         * changes update the screen.
         */
        private void bindViews() {
            bindSongField();
            bindRemarkField();
            bindSaveButton();
            bindTargetLabel();
            bindSubmitButton();
            bindDeadlineLabel();
            bindDurationSection();
            bindRecordSection();
            bindTypeGroup();
        }

        private void bindSongField() {
            EditText field = (EditText) ViewFinder2.findView(rootView, R.id.field_song);
            ViewFinder2.addTextWatcher(field, ViewFinder2.textWatcher().afterTextChanged(this::onTitleChanged).build());
            draft.title.observe().subscribe(text -> {
                // avoid resetting the text while the user is typing
                if (!field.getText().toString().equals(text)) {
                    ViewFinder2.setText(field, text);
                    field.setSelection(text.length());
                }
            });
        }

        /**
         * Same guard as the title field: text is written back only when it differs, otherwise each
         * keystroke would rewrite the field and move the cursor.
         */
        private void bindRemarkField() {
            EditText remarkField = (EditText) ViewFinder2.findView(rootView, R.id.field_remark);
            ViewFinder2.addTextWatcher(remarkField, ViewFinder2.textWatcher().afterTextChanged(this::onRemarkChanged).build());
            draft.requirement.observe().subscribe(text -> {
                if (!remarkField.getText().toString().equals(text)) {
                    ViewFinder2.setText(remarkField, text);
                    remarkField.setSelection(text.length());
                }
            });
        }

        /**
         * Rebuilds the type buttons when types or selections change, but only when both arrays
         * have equal length; during applyJobTypes, types grows before selected does, and indexing
         * the old flags would overrun.
         */
        private void bindTypeGroup() {
            LinearLayout group = (LinearLayout) ViewFinder2.findView(rootView, R.id.group_type);
            Observable.merge(draft.types.observe(), draft.selected.observe())
                    .filter(this::allTypesSelected)
                    .subscribe(values -> refreshTypeButtons(group, values));
        }

        /**
         * Replaces any current player with a new one for path and starts it. The returned action
         * and the completion listener share the finished flag, so whenEnds runs at most once,
         * whichever fires first.
         */
        private Action playDemoAudio(String path, Action whenEnds) {
            // 保证结束回调只执行一次
            boolean[] finished = new boolean[] {false};
            Action task = () -> {
                if (!finished[0]) {
                    finished[0] = true;
                    whenEnds.run();
                }
            };
            // The previous player is stopped and released; a stopped player does not complete, so
            // its listener does not fire later.
            if (player != null) {
                SafeRunner.runSafely(this::stopPlayback);
                player = null;
            }
            player = MediaPlayer.create(getActivity(), Uri.parse(path));
            // On completion, the player is released and the field is cleared only if it still
            // points to this player, so a newer player is not dropped.
            player.setOnCompletionListener(mp -> {
                task.run();
                mp.release();
                if (player == mp) {
                    player = null;
                }
            });
            // create() returns a player that is already prepared, so playback starts right away.
            player.start();
            // The returned action only runs the end callback; the player itself is stopped when
            // the next call replaces it, and released on completion or when the fragment is destroyed.
            return () -> task.run();
        }

        /**
         * Sends the chosen students' ids and a template built from the draft; on success the
         * activity finishes, on error the message is shown.
         */
        private void assignHomework(boolean addToGuide) {
            List<Data.myStudents> target = draft.students.toList();
            int[] ids = new int[target.size()];
            int index = 0;
            for (Data.myStudents v : target) {
                ids[index++] = v.stuId;
            }
            // onResume2 runs before each request here and onPause2 in every success or error
            // handler below, so the two always pair.
            onResume2();
            addSubscription("AssignHomework", TTaskApiManager.getInstance()
                    .requestAssignTaskRX(ids, draft.buildTemplate(), addToGuide).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onAssignSuccess,
                            this::onRequestError));
        }

        /**
         * Uploads the file at filePath; onUploadSuccess turns the returned URL into the draft's
         * demo.
         */
        private void uploadVideo(String filePath) {
            onResume2();
            addSubscription("UploadVideo", VideoPicker.uploadAudio(filePath)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onUploadSuccess,
                            this::onUploadError));
        }

        /**
         * Requests the job types; the response resets all type selections and the deadline through
         * applyJobTypes.
         */
        private void reloadData() {
            onResume2();
            addSubscription("ReloadData", TTaskApiManager.getInstance()
                    .requestTaskJobTypeRX(true)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onJobTypesLoaded,
                            this::onReloadError));
        }

        /**
         * Save path: assigns with the flag true, while the submit button assigns with false.
         */
        private void submitHomework() {
            onResume2();
            Ttask.TaskTemplate template = new Ttask.TaskTemplate();
            template.title = draft.title.getValue();
            template.typeStr = Observable.from(draft.selectedTypes())
                    .reduce(new StringBuilder(), (builder, type) -> builder.append(",").append(type))
                    .map(builder -> builder.length() > 0 ? builder.substring(",".length()) : builder.toString())
                    .toBlocking()
                    .first();
            template.expirationTime = draft.expirationTime.getValue().intValue();
            template.minTime = draft.minTime.getValue() * 60;
            template.requirement = draft.requirement.getValue();
            template.demo = draft.hasDemo.getValue() ? draft.demo.getValue() : null;
            // assignHomework builds its request template from the draft itself via buildTemplate.
            assignHomework(true);
        }

        /**
         * Records a video; the picker's callback opens a preview instead of uploading.
         */
        @Override
        public void onTakeVideo() {
            mediaPicker = VideoPicker.pickVideoCapture(this, this::openVideoPreview);
        }

        /**
         * Picks an existing video and uploads it at once when the callback's flag is true.
         */
        @Override
        public void onSelect() {
            mediaPicker = VideoPicker.pickVideo(this, this::onUploadRequested);
        }

        /**
         * Opens the demo history; its result returns under request code 1024 and is parsed by
         * loadDemo.
         */
        @Override
        public void onHistory() {
            GuideListActivity.startForResult(this, 1024);
        }

        /**
         * The pending picker gets the first look at each result. Then code 1024 loads a chosen
         * demo, 2002 rebinds the demo dialog and, on success, shows the intro step again, and 2009
         * uploads the path from the "REQUEST_STRING_TYPE" extra.
         */
        @Override
        public void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
            super.onActivityResult(requestCode, resultCode, data);

            if (mediaPicker != null && mediaPicker.onActivityResult(requestCode, resultCode, data)) {
                mediaPicker = null;
            }
            if (requestCode == 1024 && resultCode == Activity.RESULT_OK) {
                draft.loadDemo(data);
            }
            if (requestCode == 2002) {
                if (resultCode == Activity.RESULT_OK) {
                    ensureAudioPermission();
                }
                GuideDemoDialog.getInstance().bind(rootView, this);
            }
            if (requestCode == 2009 && resultCode == Activity.RESULT_OK) {
                uploadVideo(data.getStringExtra("REQUEST_STRING_TYPE"));
            }
        }

        /**
         * Resets the shared demo dialog and stops any audio still playing, since the player would
         * otherwise outlive the fragment.
         */
        @Override
        public void onDestroy() {
            super.onDestroy();
            GuideDemoDialog.getInstance().reset();
            if (player != null) {
                SafeRunner.runSafely(this::stopPlayback);
                player = null;
            }
        }

        /**
         * Unregistering here pairs with the registration in onViewCreated, so events stop once the
         * views they update are gone.
         */
        @Override
        public void onDestroyView() {
            super.onDestroyView();
            mediaPicker = null;
            EventBusManager.getInstance().unregister(this);
        }

        /**
         * Replaces the whole student list with the chooser's result; the target label and the
         * buttons update through their subscriptions.
         */
        public void onEventMainThread(StudentList event) {
            draft.students.replaceAll(event.getStudents());
        }

        /**
         * Fills the draft from a chosen template; the text fields update through their observers.
         */
        public void onEventMainThread(TaskTemplateHolder event) {
            draft.applyTemplate(event.template);
        }

        @Override
        public void onResume() {
            super.onResume();
            GuideDemoDialog.getInstance().bind(rootView, this);
        }

        /**
         * Registers for StudentList and TaskTemplateHolder events only after the views exist.
         */
        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            EventBusManager.getInstance().register(this);
        }

        void onJobTypesLoaded(Ttask.fetchTaskJobTypeResp response) {
            onPause2();
            draft.applyJobTypes(response);
        }

        void onReloadError(Throwable ex) {
            onPause2();
            showError(ex.getMessage());
        }

        /**
         * Shows a success toast and closes the activity, which ends the flow.
         */
        void onAssignSuccess(Ttask.teacherAssignTaskResp response) {
            onPause2();
            showToast(getString(R.string.TxtAddHomeWorkSuccess));
            getActivity().finish();
        }

        void onRequestError(Throwable ex) {
            onPause2();
            showError(ex.getMessage());
        }

        /**
         * Builds a type-1 demo whose thumbnail URL is the uploaded URL plus a fixed query suffix,
         * then forces hasDemo to flip to true so the video section and thumbnail appear.
         */
        void onUploadSuccess(String url) {
            onPause2();
            String thumbnail = url + "?vframe/jpg/offset/0";
            Data.multimediaDemo demo = new Data.multimediaDemo();
            demo.demoPath = url;
            demo.thumbnail = thumbnail;
            demo.type = 1;
            draft.demo.setValue(demo);
            draft.hasDemo.setValue(false);
            draft.hasDemo.setValue(true);
        }

        void onUploadError(Throwable ex) {
            onPause2();
            showError(ex.getMessage());
        }

        void onPermissionClick(View v) {
            ensureAudioPermission();
        }

        /**
         * Removing every callback stops the repeating animation runnable, which otherwise reposts
         * itself forever.
         */
        void cancelThumbnailAnimation() {
            thumbnailHandler.removeCallbacksAndMessages(null);
        }

        /**
         * Throws when no demo is set; demoThumbnail supplies "" as the fallback.
         */
        String getDemoThumbnail() throws Exception {
            return draft.demo.getValue().thumbnail;
        }

        /**
         * Only called when player is non-null, and the callers clear the field afterwards.
         */
        void stopPlayback() throws Exception {
            player.stop();
            player.release();
        }

        /**
         * Plays the demo audio with an animated icon, and does nothing unless the demo has the
         * audio type 2.
         */
        void animatePlayback(ImageView targetImage, View source) {
            Data.multimediaDemo mDemo = draft.demo.getValue();
            if (mDemo == null || !IntUtils.contains(mDemo.type, 2)) {
                return;
            }
            // Ends the previous playback first, which cancels its animation; doing this after
            // posting would also remove the new runnable.
            playbackTask.run();
            // The icon cycles through image levels 0, 1, 2, 0 … every 600 ms until playback ends
            // and cancelThumbnailAnimation runs.
            final int[] level = {0};
            thumbnailHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    targetImage.setImageLevel(level[0]);
                    level[0] = (level[0] + 1) % 3;
                    thumbnailHandler.postDelayed(this, 600);
                }
            }, 600);
            String path = mDemo.demoPath;
            // The returned action is kept so the next play or tap can end this one's animation.
            playbackTask = playDemoAudio(path, this::cancelThumbnailAnimation);
        }

        void onTitleChanged(Editable sequence) {
            draft.title.setValue(sequence.toString());
        }

        Data.multimediaDemo previewDemo(Boolean flag) {
            return draft.demo.getValue();
        }

        Data.multimediaDemo currentDemo(Boolean flag) {
            return draft.demo.getValue();
        }

        /**
         * Uploads only when the picker's flag is true.
         */
        void onUploadRequested(boolean shouldPreview, String path) {
            if (shouldPreview) {
                uploadVideo(path);
            }
        }

        /**
         * Returns the current demo's thumbnail, or "" when it cannot be read.
         */
        String demoThumbnail(Boolean flag) {
            return SafeRunner.getOrDefault(this::getDemoThumbnail, "");
        }

        /**
         * Adds a minute step capped at 300, e.g. 270 becomes 300 rather than 330.
         */
        void onDurationPlus(View v) {
            draft.minTime.setValue(Math.min(300, draft.minTime.getValue() + 60));
        }

        /**
         * Subtracts a minute step, never going below 60.
         */
        void onDurationMinus(View v) {
            draft.minTime.setValue(Math.max(60, draft.minTime.getValue() - 60));
        }

        void onDeadlineClick(View v) {
            showDatePicker();
        }

        /**
         * A date before today resets the picker to now and sets the deadline to the end of today;
         * any other date sets the end of that day.
         */
        void onDateChanged(Date startDate) {
            long selectedDate = startDate.getTime() / 1000;
            long days = DateUtils.daysUntil(selectedDate);
            if (days < 0) {
                datePicker.setTime(new Date());
                draft.expirationTime.setValue(DateUtils.getTodayEndSeconds());
            }
            else {
                draft.expirationTime.setValue(DateUtils.getEndOfDayTimestamp(
                        startDate.getTime()
                ));
            }
        }

        /**
         * Submit path: assigns with the flag false.
         */
        void onAssignClick(View v) {
            assignHomework(false);
        }

        /**
         * Opens the comment page with a new demo that carries only the current demo's path; a null
         * demo is not handled here.
         */
        void openCommentPage(View source) {
            Data.multimediaDemo temp = new Data.multimediaDemo();
            temp.demoPath = draft.demo.getValue().demoPath;
            VideoCommentActivity.launch(0, temp);
        }

        void onSubmitClick(View v) {
            submitHomework();
        }

        /**
         * Save is enabled only with a non-empty title and at least one student.
         */
        Boolean hasTitleAndStudents(Object ignored) {
            String title = draft.title.getValue();
            List<Data.myStudents> target = draft.students.toList();
            return !TextUtils.isEmpty(title) && !target.isEmpty();
        }

        /**
         * Submit is enabled on the same title-and-students condition.
         */
        Boolean canSubmit(Object ignored) {
            String title = draft.title.getValue();
            Boolean[] selected = draft.selected.getValue();
            List<Data.myStudents> target = draft.students.toList();
            Func0<Boolean> anySelected = () -> Observable.from(selected).filter(flag -> flag).count().toBlocking().first() > 0;
            return !TextUtils.isEmpty(title) && !target.isEmpty();
        }

        /**
         * True when the types and selected arrays have equal lengths, the point at which indexing
         * one by the other is in range.
         */
        Boolean allTypesSelected(Serializable ignoredArray[]) {
            return draft.types.getSize() == draft.selected.getValue().length;
        }

        /**
         * Opens the preview for a recorded video when the picker's flag is true.
         */
        void openVideoPreview(boolean shouldPreview, String path) {
            if (shouldPreview) {
                VideoPreviewActivity.startPreviewForPath(this, path);
            }
        }

        /**
         * Flips one type's flag, updates that view's selected state at once, then stores the same
         * array back so subscribers see the change.
         */
        void toggleType(int index, View v) {
            Boolean[] selected = draft.selected.getValue();
            selected[index] = !selected[index];
            v.setSelected(selected[index]);
            draft.selected.setValue(selected, true);
        }

        void onRemarkChanged(Editable value) {
            draft.requirement.setValue(value.toString());
        }

        /**
         * Sets 10px-dimension left and right margins on a type button; called after addView, when
         * the label has its layout params.
         */
        void applyItemMargins(ViewGroup.MarginLayoutParams params) throws Exception {
            params.leftMargin = getResources().getDimensionPixelSize(R.dimen.px_10);
            params.rightMargin = getResources().getDimensionPixelSize(R.dimen.px_10);
        }

        /**
         * Reuses existing child views by index, creates any that are missing, then trims extra
         * children. With 5 children and 3 types, the trim loop starts at 2 and removes the last
         * child twice.
         */
        void refreshTypeButtons(LinearLayout targetGroup, Serializable ignoredArray[]) {
            String[] values = draft.types.getArray();
            for (int index = 0; index < values.length; ++index) {
                String type = values[index];
                TextView label;
                // Children are assumed to be TextViews, which holds because this method is the
                // only one that adds them.
                if (index < targetGroup.getChildCount()) {
                    label = TextView.class.cast(targetGroup.getChildAt(index));
                }
                else {
                    label = new TextView(getActivity());
                    label.setGravity(Gravity.CENTER);
                    label.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.px_32));
                    label.setTextColor(0xFFFFFFFF);
                    int width = getResources().getDimensionPixelSize(R.dimen.px_120);
                    int height = getResources().getDimensionPixelSize(R.dimen.px_60);
                    // Green pill background: selected and pressed states share the solid shape,
                    // the default state is translucent, and the corner radius is half the height.
                    label.setBackground(DrawableFactory.createSelector().addSelected(
                            DrawableFactory.createShape(0xFF82D481, height >> 1).build()
                    ).addPressed(
                            DrawableFactory.createShape(0xFF82D481, height >> 1).build()
                    ).addDefault(
                            DrawableFactory.createShape(0x6F63C961, height >> 1).build()
                    ).getSelector());
                    targetGroup.addView(label, width, height);
                    ViewFinder2.updateLayoutParams(label, this::applyItemMargins, ViewGroup.MarginLayoutParams.class);
                    // Captures the index as a final copy so each button toggles its own slot in
                    // selected.
                    int position = index;
                    ViewFinder2.setOnClick(label, v -> toggleType(position, v));
                }
                ViewFinder2.setText(label, type);
                ViewFinder2.setSelected(label, draft.selected.getValue()[index]);
            }
            // Counts down the surplus children and removes the last one each time; when there are
            // fewer children than types, max(…, 0) makes the count zero.
            for (int start = Math.max(targetGroup.getChildCount() - values.length, 0); start > 0; --start) {
                targetGroup.removeViewAt(targetGroup.getChildCount() - 1);
            }
        }
    }
}
