/*
 * Shows one task template that arrives as serialized bytes in the launching intent, and either
 * lets the caller pick it or lets the user edit, submit or delete it, depending on a boolean
 * extra. The activity owns only the title bar button. The nested fragment first loads the job type
 * options from the server, then fills a TemplateEditor from the intent and binds its views to the
 * editor's reactive properties. View edits flow into editor properties, and observers copy most of
 * them into the loaded template object once it exists. Results leave through the event bus: the
 * chosen template as a TaskTemplateHolder, or an EmptyMarker after a successful update or delete.
 */
package com.caltenor.yuegan.module.exam.template;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caltenor.afdl.utils.ActivityHolder;
import com.caltenor.afdl.utils.TextViewUtils;
import com.caltenor.afdl.views.DebouncedClickListener;
import com.caltenor.base.activity.TBaseTitleBarActivity;
import com.caltenor.base.support.IntUtils;
import com.caltenor.base.support.ProtoUtils;
import com.caltenor.base.model.EmptyMarker;
import com.caltenor.base.model.StudentList;
import com.caltenor.base.model.TaskTemplateHolder;
import com.caltenor.base.fragment.TBaseFragment;
import com.caltenor.base.module.api.manager.TTaskApiManager;
import com.caltenor.base.module.event.EventBusManager;
import com.caltenor.base.utils.ImageLoader;
import com.caltenor.dialog.PlusTwoDialog;
import com.caltenor.proto.Data;
import com.caltenor.proto.Ttask;
import com.caltenor.yuegan.guide.GuideDemoDialog;
import com.caltenor.yuegan.guide.VideoPicker;
import com.caltenor.yuegan.module.camera.VideoPreviewActivity;
import com.caltenor.yuegan.module.exam.guide.GuideListActivity;
import com.caltenor.yuegan.module.video.comment.video.VideoCommentActivity;
import com.caltenor.yuegan.ui.views.ALEditText;
import com.fugue.dosomi.k12.kjb.teacher.R;
import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;
import java.util.Arrays;
import java.util.LinkedList;

import io.android.ui.DisplayUtil;
import io.android.ui.DrawableFactory;
import io.android.ui.SafeRunner;
import io.android.ui.ViewFinder2;
import io.reactive.property.BooleanProperty;
import io.reactive.property.IntegerProperty;
import io.reactive.property.ObservableArray;
import io.reactive.property.ObservableList;
import io.reactive.property.Property2;
import io.reactive.property.StringProperty;
import io.reactive.function.Action;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 显示详情/编辑
 */
public class TemplateDetailActivity extends TBaseTitleBarActivity {
    /**
     * Set by the fragment itself in initView, so it is filled in again when a restored fragment is
     * recreated, even though initData2 only creates a new fragment when there is no saved state.
     */
    private TemplateDetailFragment fragment;

    /**
     * 预览模式或者是编辑模式
     *
     * @param template
     * @param preview   true预览模式，进来直接是编辑状态，并且右上角是删除，否则就是直接使用
     */
    public static void start(Ttask.TaskTemplate template, boolean preview) {
        // The template travels as protobuf bytes under EXTRA_MESSAGE_BYTES, which
        // TemplateEditor.loadFromActivity parses back. The intent is built from and started on
        // whatever activity ActivityHolder reports as current.
        Intent intent = new Intent(ActivityHolder.getInstance().getActivity(), TemplateDetailActivity.class);
        intent.putExtra("EXTRA_MESSAGE_BYTES", MessageNano.toByteArray(template));
        intent.putExtra("EXTRA_PREVIEW_BOOLEAN", preview);
        ActivityHolder.getInstance().getActivity().startActivity(intent);
    }

    private void setupActionButton() {
        // The same extra is read again by the fragment and the editor, so the button and the
        // editability of the fields always agree. A missing extra means false, which shows the
        // confirm button.
        boolean preview = getIntent().getBooleanExtra("EXTRA_PREVIEW_BOOLEAN", false);
        TextView tv = getRightText();
        // The dimension is a pixel value, so COMPLEX_UNIT_PX keeps it from being scaled a second
        // time as sp.
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.px_32));
        if (!preview) {
            tv.setTextColor(0xFF65C5FF);
            tv.setText(R.string.TxtConfirmUse);
            ViewFinder2.setOnClick(tv, this::onConfirmClick);
        } else {
            tv.setTextColor(0xFFFF493B);
            tv.setText(R.string.TxtDelete);
            ViewFinder2.setOnClick(tv, this::onDeleteClick);
        }
    }

    /**
     * Both null checks skip the dialog when the fragment is not yet created or no longer attached,
     * because the dialog needs the fragment's activity.
     */
    void onDeleteClick(View view) {
        final TemplateDetailFragment fragment = this.fragment;
        if (fragment == null) return;
        final Activity activity = fragment.getActivity();
        if (activity == null) return;
        fragment.showDeleteConfirm();
    }

    @Override
    public void initData2(Bundle saveInstanceState) {
        // The fragment is created only on a fresh start; after recreation the restored fragment
        // registers itself through initView instead.
        setCenterTitle(R.string.TxtTemplateChoose);
        setupActionButton();
        if (null == saveInstanceState) {
            fragment = new TemplateDetailFragment();
            setFragment(fragment);
        }
    }

    /**
     * Does nothing until the fragment is attached, because the template is read from its editor.
     */
    void onConfirmClick(View view) {
        final TemplateDetailFragment fragment = this.fragment;
        if (fragment == null) return;
        Activity activity = fragment.getActivity();
        if (activity == null) return;
        //使用模版
        Ttask.TaskTemplate template = fragment.editor.template.getValue();
        TaskTemplateHolder holder = new TaskTemplateHolder();
        holder.template = template;
        EventBusManager.getInstance().post(holder);
        finish();
    }

    /**
     * Holds the editable state of one template as observable properties. It needs setTypeOptions
     * to run before loadFromActivity, because loading writes the selection into the mask that
     * setTypeOptions sized. The template property stays null until loading, and every write-back
     * observer drops values until then.
     */
    static class TemplateEditor {
        Property2<Ttask.TaskTemplate> template = new Property2<>(null);
        BooleanProperty previewMode = new BooleanProperty();
        ObservableArray<String> typeNames = new ObservableArray<>(new String[0]);
        Property2<Boolean[]> typeSelected = new Property2<Boolean[]>(new Boolean[0]);
        ObservableList<Data.myStudents> studentList = new ObservableList<>(new LinkedList<>());
        /**
         * Whole minutes, with a starting value of 120. The template stores seconds, so loading
         * divides by 60 and the write-backs multiply by 60.
         */
        IntegerProperty minutes = new IntegerProperty(120);
        StringProperty title = new StringProperty("");
        StringProperty requirement = new StringProperty("");
        Property2<Data.multimediaDemo> demo = new Property2<>(null);
        BooleanProperty hasDemo = new BooleanProperty(false);

        /**
         * Prefixes each selected name with a comma and then strips the first one. For example,
         * selected ["Song","Dance"] reduces to ",Song,Dance", which becomes "Song,Dance". With
         * nothing selected the builder is empty and the result is "".
         */
        private String joinSelectedTypes() {
            return Observable.from(getSelectedTypes())
                    .reduce(new StringBuilder(), (builder, s) -> builder.append(",").append(s))
                    .map(builder -> builder.length() > 0 ? builder.substring(",".length()) : builder.toString())
                    .toBlocking()
                    .first();
        }

        public TemplateEditor() {
            // These subscriptions mirror editor edits into the loaded template. Each filter on
            // template presence drops values emitted before loadFromActivity, so the setters never
            // dereference a null template.
            demo.observe()
                    .filter(value -> value != null)
                    .filter(this::isTemplateLoadedForDemo)
                    .subscribe(this::setDemo);
            // Only positive minute counts reach the template. For example, 3 minutes are stored as
            // minTime 180.
            minutes.observe()
                    .filter(value -> value != null)
                    .filter(value -> value > 0)
                    .filter(this::isTemplateLoadedForInt)
                    .subscribe(this::setMinTime);
            // The mask must be non-empty and match the number of type names. This drops the moment
            // in setTypeOptions where names have changed but the mask has not been resized yet.
            // getTypeString then ignores the mask and re-reads the current selection.
            typeSelected.observe()
                    .filter(mask -> mask.length > 0)
                    .filter(this::isTemplateLoadedForArray)
                    .filter(this::isSelectionComplete)
                    .map(this::getTypeString)
                    .subscribe(this::setTypeStr);
            requirement.observe()
                    .filter(this::isTemplateLoadedForString)
                    .subscribe(this::setRequirement);
        }

        public TemplateEditor loadFromActivity(Activity activity) {
            Intent intent = activity.getIntent();
            // The template must be present in the intent, because its fields are read right after
            // without a null check.
            Ttask.TaskTemplate template = ProtoUtils.parseFromIntent(intent, "EXTRA_MESSAGE_BYTES", Ttask.TaskTemplate.class);
            this.template.setValue(template);
            this.previewMode.setValue(intent.getBooleanExtra("EXTRA_PREVIEW_BOOLEAN", false));

            // The template is set before these properties, so the constructor's observers already
            // pass and write requirement, demo and minutes straight back into it. Title has no
            // write-back observer.
            this.title.setValue(template.title);
            this.requirement.setValue(template.requirement);
            this.demo.setValue(template.demo);
            // Integer division truncates the seconds. For example, minTime 7200 loads as 120
            // minutes, and 150 loads as 2, which the minutes observer then stores back as 120.
            this.minutes.setValue(template.minTime / 60);
            //对比typeNames校验
            String[] typeStrings = SafeRunner.getOrDefault(() -> template.typeStr.split(","), new String[0]);

            Boolean[] selected = typeSelected.getValue();
            for (int i = 0; i < typeNames.getSize(); i++) {
                final int idx = i;
                String name = typeNames.getItem(i);
                // Matching ignores case and counts all occurrences. For example, typeStr
                // "song,Dance" against names ["Song","Dance","Poem"] gives the mask
                // [true,true,false].
                int count = Observable.from(typeStrings)
                        .filter(s -> s.equalsIgnoreCase(name))
                        .count()
                        .toBlocking()
                        .first();
                selected[idx] = count > 0;
            }
            // The same array instance is mutated in place and then set again. The second argument
            // appears to force an emission so the type buttons re-render.
            this.typeSelected.setValue(selected, true);
            // Derived once here from demo; later demo changes update hasDemo explicitly.
            hasDemo.setValue(null == demo.getValue() ? false : true);
            return this;
        }

        TemplateEditor setDemoFromIntent(Intent intent) {
            // Reads the demo chosen from the history list (request code 1024) as a protobuf under
            // EXTRA_STREAM.
            Data.multimediaDemo data = ProtoUtils.parseFromIntent(intent, Intent.EXTRA_STREAM,
                    Data.multimediaDemo.class);
            this.demo.setValue(data);
            // Setting false and then true makes every hasDemo subscriber receive a fresh true.
            // This reloads the thumbnail and section visibility for the new demo, even when a demo
            // was already shown.
            this.hasDemo.setValue(false);
            this.hasDemo.setValue(true);
            return this;
        }

        public TemplateEditor setTypeOptions(Ttask.fetchTaskJobTypeResp response) {
            // A missing or failing response yields no type names, and with them an empty mask,
            // which the typeSelected observers filter out.
            this.typeNames.setArray(
                    SafeRunner.getOrDefault(() -> response.typeStr,
                            new String[0]));
            // A new all-false mask sized to the new names replaces the old one, so indexes in
            // getSelectedTypes and renderTypeGroup stay in range. loadFromActivity then marks the
            // template's own types.
            Boolean[] selected = new Boolean[typeNames.getSize()];
            Arrays.fill(selected, 0, selected.length, false);
            this.typeSelected.setValue(selected, true);
            return this;
        }

        String getTypeString(Boolean[] mask) {
            return joinSelectedTypes();
        }

        /**
         * Walks the names and the mask in parallel, keeping names whose mask entry is true, in
         * name order. It relies on the mask being at least as long as the names.
         */
        LinkedList<String> getSelectedTypes() {
            LinkedList<String> tokens = new LinkedList<String>();
            Boolean[] selectedMask = this.typeSelected.getValue();
            int index = 0;
            for (String s : this.typeNames.getArray()) {
                if (selectedMask[index]) {
                    tokens.add(s);
                }
                index++;
            }
            return tokens;
        }

        void setDemo(Data.multimediaDemo demo) {
            this.template.getValue().demo = demo;
        }

        void setMinTime(Integer minutes) {
            this.template.getValue().minTime = minutes * 60;
        }

        void setRequirement(String requirement) {
            this.template.getValue().requirement = requirement;
        }

        /**
         * A new message is built from the editor fields, not the loaded template object, whose
         * deadline it keeps. The demo is sent only while hasDemo is true.
         */
        Ttask.TaskTemplate buildTemplate() {
            Ttask.TaskTemplate v = new Ttask.TaskTemplate();
            v.templateId = template.getValue().templateId;
            v.title = SafeRunner.getOrDefault(this::getTitle, "");
            // The same comma join as joinSelectedTypes. For example, selected ["A","B"] gives
            // "A,B", and an empty selection gives "".
            v.typeStr = Observable.from(this.getSelectedTypes())
                    .reduce(new StringBuilder(), (builder, s) -> builder.append(",").append(s))
                    .map(builder -> builder.length() > 0 ? builder.substring(",".length()) : builder.toString())
                    .toBlocking()
                    .first();
            v.requirement = requirement.getValue().toString();
            v.demo = hasDemo.isTrue() ? demo.getValue() : null;
            v.minTime = minutes.getValue() * 60;
            v.expirationTime = template.getValue().expirationTime;
            return v;
        }

        Boolean isTemplateLoadedForDemo(Data.multimediaDemo multimediaDemo) {
            return null != template.getValue();
        }

        Boolean isTemplateLoadedForInt(Integer integer) {
            return null != template.getValue();
        }

        Boolean isTemplateLoadedForString(String str) {
            return null != template.getValue();
        }

        Boolean isTemplateLoadedForArray(Boolean[] mask) {
            return null != template.getValue();
        }

        /**
         * True only when the mask has one entry per type name. This keeps a stale or resized mask
         * from producing a wrong type string.
         */
        Boolean isSelectionComplete(Boolean[] selectedMask) {
            return selectedMask.length == typeNames.getSize();
        }

        String getTitle()
                throws Exception {
            return this.title.getValue();
        }

        void setTypeStr(String typeStr) {
            this.template.getValue().typeStr = typeStr;
        }
    }

    /**
     * Owns the views, media playback and network calls, and holds all editable state in one
     * TemplateEditor. initView binds the views and then requests type options. Only when those
     * arrive is the editor loaded and the submit button bound, so bindings made earlier see the
     * later values through their observers.
     */
    public static class TemplateDetailFragment extends TBaseFragment implements
            GuideDemoDialog.GuideActionListener {
        private TemplateEditor editor = new TemplateEditor();
        private MediaPlayer mediaPlayer;

        /**
         * Bound to the thread that created the fragment, and used only for the speaker icon
         * animation. stopAudioAnimation clears every callback on it.
         */
        private Handler uiHandler = new Handler();

        /**
         * Stops the current audio playback callback chain. It starts as a no-op and is replaced by
         * what playDemo returns, so the first tap has nothing to stop.
         */
        private Action playbackSubscription = () -> {
        };
        /**
         * The pending picker started by onSelect or onTakeVideo. It is cleared once it reports
         * that it has handled an activity result.
         */
        private VideoPicker.ActivityResultListener pickerHandle;
        /**
         * When true, the fields, type buttons and record buttons are interactive. When false, they
         * are locked or hidden.
         */
        boolean previewMode = false;

        @Override
        public void initLayoutId() {
            layoutId = R.layout.fragment_template_detail;
        }

        @Override
        public void initView(Bundle saveInstanceState) {
            // Lets the activity's title button reach this fragment, including after recreation,
            // when initData2 does not create a new fragment.
            if (getActivity() instanceof TemplateDetailActivity) {
                ((TemplateDetailActivity) getActivity()).fragment = this;
            }
            this.previewMode = getActivity().getIntent()
                    .getBooleanExtra("EXTRA_PREVIEW_BOOLEAN", false);
            bindViews();
            loadTemplateOptions();
        }

        private void bindSubmitButton() {
            // The submit button stays hidden unless the preview extra is true. This runs only
            // after loadFromActivity has set previewMode on the editor.
            if (!editor.previewMode.getValue()) {
                return;
            }
            final View submitButton = ViewFinder2.findView(rootView, R.id.btn_submit);
            showView(submitButton);
            submitButton.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    // Disabled before the request so repeated taps cannot send several updates.
                    // onSubmitError enables it again.
                    submitButton.setEnabled(false);
                    submitUpdate();
                }
            });
        }

        private void bindSongField() {
            ALEditText songField = ViewFinder2.findView(rootView, R.id.field_song);
            //输入变化时更新标题
            ViewFinder2.addTextWatcher(songField, ViewFinder2.textWatcher().afterTextChanged(this::onTitleChanged)
                    .build());
            //改变对应的内容
            editor.title.observe().subscribe(s -> {
                // avoid resetting the text while the user is typing
                if (!songField.getText().toString().equals(s)) {
                    ViewFinder2.setText(songField, s);
                    // Puts the cursor at the end after a programmatic replacement.
                    songField.setSelection(s.length());
                }
            });
            //禁用等
            if (!previewMode) {
                // In confirm-only mode the title is shown but cannot be edited.
                songField.lockInput();
                songField.setEnabled(false);
            }
        }

        void onTitleChanged(Editable s) {
            editor.title.setValue(s.toString());
        }

        private void bindRemarkField() {
            ALEditText remarkField = ViewFinder2.findView(rootView, R.id.field_remark);
            ViewFinder2.addTextWatcher(remarkField, ViewFinder2.textWatcher().afterTextChanged(this::onRemarkChanged)
                    .build());
            // Mirrors editor.requirement into the field only when it differs, so typing is not
            // reset. The constructor's observer carries the same value into the template.
            editor.requirement.observe().subscribe(s -> {
                if (!remarkField.getText().toString().equals(s)) {
                    ViewFinder2.setText(remarkField, s);
                    remarkField.setSelection(s.length());
                }
            });
            // Read-only outside edit mode, like the title field.
            if (!previewMode) {
                remarkField.lockInput();
                remarkField.setEnabled(false);
            }
        }

        void onRemarkChanged(Editable s) {
            editor.requirement.setValue(s.toString());
        }

        private void bindDurationSection() {
            View durationSection = ViewFinder2.findView(rootView, R.id.section_duration);
            ViewFinder2.setOnClick(ViewFinder2.findView(durationSection, R.id.btn_minus), this::decreaseDuration);
            ViewFinder2.setOnClick(ViewFinder2.findView(durationSection, R.id.btn_plus), this::increaseDuration);
            TextView durationLabel = ViewFinder2.findView(durationSection, R.id.label_duration);
            // The label shows whole minutes. It is updated on every minutes change, including the
            // value set by loadFromActivity.
            editor.minutes.observe().map(value -> String.valueOf(value)).subscribe(s -> ViewFinder2.setText(durationLabel, s));
        }

        void increaseDuration(View view) {
            // Steps by 60 minutes up to a cap of 300. For example, 120 goes to 180, 240 and 300,
            // then stays at 300.
            editor.minutes.setValue(Math.min(300, editor.minutes.getValue() + 60));
        }

        void decreaseDuration(View view) {
            // Steps down by 60 minutes, never below 60. For example, 120 goes to 60, then stays at
            // 60.
            editor.minutes.setValue(Math.max(60, editor.minutes.getValue() - 60));
        }

        private void bindRecordSections() {
            View recordFillSection = ViewFinder2.findView(rootView, R.id.section_record_fill);
            // The filled section and the empty section are always toggled as opposites from the
            // same hasDemo value.
            editor.hasDemo.observe().subscribe(visible -> ViewFinder2.setVisible(recordFillSection, visible));
            View recordEmptySection = ViewFinder2.findView(rootView, R.id.section_record_empty);
            editor.hasDemo.observe().subscribe(visible -> ViewFinder2.setVisible(recordEmptySection, !visible));

            //已经录制的时候，给图片加载
            ImageView thumbnail = ViewFinder2.findView(recordFillSection, R.id.img_thumbnail);
            // The thumbnail is loaded only when a demo is present. getThumbnailUrl falls back to
            // "" if reading it fails.
            editor.hasDemo.observe()
                    .filter(value -> value)
                    .map(this::getThumbnailUrl)
                    .subscribe(url -> ImageLoader.getInstance().loadImage(thumbnail, 0, url));
            TextView btnReRecord = ViewFinder2.findView(recordFillSection, R.id.btn_record_again);
            TextView btnRecord = ViewFinder2.findView(recordEmptySection, R.id.btn_record);
            // The record and re-record buttons share the same style and only open the guide dialog
            // in edit mode. Otherwise they are removed from the layout.
            for (TextView tv : new TextView[]{btnReRecord, btnRecord}) {
                tv.setBackgroundResource(R.drawable.blue_round_bg);
                TextViewUtils.setTextColorRes(tv, R.color.blue_text_selector);
                if (previewMode) {
                    ViewFinder2.setOnClick(tv, this::onRecordClick);
                } else {
                    tv.setVisibility(View.GONE);
                }
            }
            View videoSection = ViewFinder2.findView(recordFillSection, R.id.section_video);
            ViewFinder2.setOnClick(videoSection, this::openVideoDemo);
            // The video part is shown when IntUtils.contains finds 1 in demo.type, and the audio
            // part below is checked for 2. Uploaded videos set type 1.
            editor.hasDemo.observe()
                    .filter(value -> value)
                    .map(this::getVideoDemo)
                    .subscribe(demo -> ViewFinder2.setVisible(videoSection, IntUtils.contains(demo.type, 1)));

            View audioSection = ViewFinder2.findView(recordFillSection, R.id.section_audio);
            ViewFinder2.setBackground(audioSection, DrawableFactory.createShape(0xFFE7F2F9, DisplayUtil.getDimension(R.dimen.px_10)).build());
            final ImageView audioIcon = ViewFinder2.findView(audioSection, R.id.img_audio);
            ViewFinder2.setOnClick(audioSection, v -> playAudioDemo(audioIcon, v));
            editor.hasDemo.observe()
                    .filter(value -> value)
                    .map(this::getAudioDemo)
                    .subscribe(demo -> ViewFinder2.setVisible(audioSection, IntUtils.contains(demo.type, 2)));
            // Outside edit mode the audio section is visible but does not respond to taps.
            if (!previewMode) {
                audioSection.setEnabled(false);
            }
        }

        private void resetRecordState() {
            GuideDemoDialog.getInstance().show();
        }

        private void bindTypeGroup() {
            LinearLayout typeGroup = ViewFinder2.findView(rootView, R.id.group_type);
            // Either an options change or a selection change re-renders the buttons. Emissions
            // where the names and the mask lengths differ are dropped, such as right after
            // typeNames is replaced and before the new mask is set.
            Observable.merge(editor.typeNames.observe(), editor
                    .typeSelected.observe())
                    .filter(this::isTypeDataConsistent)
                    .subscribe(values -> renderTypeGroup(typeGroup, values));
        }

        private Action playDemo(final String demoUri, Action callback) {
            // 保证回调只执行一次
            final boolean[] done = new boolean[]{false};
            final Action blockingCallback = () -> {
                if (!done[0]) {
                    done[0] = true;
                    callback.run();
                }
            };
            // Any earlier player is stopped and released first, so only one clip plays at a time.
            if (mediaPlayer != null) {
                SafeRunner.runSafely(this::releasePlayer);
                mediaPlayer = null;
            }
            mediaPlayer = MediaPlayer.create(getActivity(), Uri.parse(demoUri));
            mediaPlayer.setOnCompletionListener(player -> blockingCallback.run());
            mediaPlayer.start();
            // Returns an action that runs the completion callback early. playAudioDemo calls it
            // before starting the next clip.
            return () -> blockingCallback.run();
        }

        private void uploadVideo(String videoUri) {
            // onResume2 shows the loading dialog, onPause2 dismisses it.
            onResume2();
            addSubscription("UploadVideo", VideoPicker.uploadVideo(videoUri)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onVideoUploaded, this::onUploadError));
        }

        private void loadTemplateOptions() {
            // Shows the loading dialog. Both the success and the error handler dismiss it through
            // onPause2.
            onResume2();
            // Results are delivered on the main thread, since the handlers touch views and editor
            // properties bound to views.
            addSubscription("ReloadData", TTaskApiManager.getInstance()
                    .requestTaskJobTypeRX(true)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onTemplateOptionsLoaded, this::onLoadError));
        }

        private void bindViews() {
            // Bindings are made before any data exists. Each subscribes to editor properties, so
            // later loading reaches the views through those observers.
            bindSongField();
            bindRemarkField();
            bindDurationSection();
            bindRecordSections();
            bindTypeGroup();
        }

        Data.multimediaDemo getVideoDemo(Boolean value) {
            return editor.demo.getValue();
        }

        /**
         * The emitted values are ignored; only the current property values are compared.
         */
        Boolean isTypeDataConsistent(Serializable[] values) {
            return editor.typeNames.getSize() == editor.typeSelected.getValue().length;
        }

        void toggleType(int index, View view) {
            // Flips one entry of the shared mask in place and updates the button immediately.
            // Setting the mask again makes the typeSelected observer rebuild the template's
            // typeStr.
            Boolean[] selected = editor.typeSelected.getValue();
            selected[index] = !selected[index];
            view.setSelected(selected[index]);
            editor.typeSelected.setValue(selected, true);
        }

        void applyTypeMargins(ViewGroup.MarginLayoutParams params) throws Exception {
            params.leftMargin = getResources().getDimensionPixelSize(R.dimen.px_10);
            params.rightMargin = getResources().getDimensionPixelSize(R.dimen.px_10);
        }

        void playAudioDemo(ImageView audioIcon, View view) {
            Data.multimediaDemo demo = editor.demo.getValue();
            if (demo != null && IntUtils.contains(demo.type, 2)) {
                // Runs the previous completion callback first, which clears all pending handler
                // callbacks. Doing this after posting the new animation would cancel it too.
                playbackSubscription.run();
                int[] frame = {0};
                // 播放时循环切换喇叭图标
                uiHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        audioIcon.setImageLevel(frame[0]);
                        frame[0] = (frame[0] + 1) % 3;
                        TemplateDetailFragment.this.uiHandler.postDelayed(this, 600L);
                    }
                }, 600L);
                // When the clip completes, or the next tap stops it, stopAudioAnimation ends the
                // icon animation.
                playbackSubscription = playDemo(demo.demoPath, this::stopAudioAnimation);
            }
        }

        void renderTypeGroup(LinearLayout layout, Serializable[] values) {
            String[] names = editor.typeNames.getArray();
            // Existing children are reused in order and new ones are created only for extra names.
            // Click listeners are therefore attached only when a button is first created.
            for (int i = 0; i < names.length; i++) {
                String name = names[i];
                TextView view;
                if (i < layout.getChildCount()) {
                    view = TextView.class.cast(layout.getChildAt(i));
                } else {
                    view = new TextView(getActivity());
                    view.setGravity(Gravity.CENTER);
                    view.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.px_32));
                    view.setTextColor(0xFFFFFFFF);
                    int width = getResources().getDimensionPixelSize(R.dimen.px_120);
                    int height = getResources().getDimensionPixelSize(R.dimen.px_60);
                    // A corner radius of half the height gives pill-shaped buttons.
                    int radius = height >> 1;
                    view.setBackground(DrawableFactory.createSelector()
                            .addPressed(DrawableFactory.createShape(0xFF82D481, radius).build())
                            .addSelected(DrawableFactory.createShape(0xFF82D481, radius).build())
                            .addDefault(DrawableFactory.createShape(0x6F63C961, radius).build())
                            .getSelector());
                    layout.addView(view, width, height);
                    ViewFinder2.updateLayoutParams(view, this::applyTypeMargins, ViewGroup.MarginLayoutParams.class);
                    if (previewMode) {
                        final int index = i;
                        // The index is captured at creation time. This holds because buttons are
                        // reused at the same positions on every render.
                        ViewFinder2.setOnClick(view, v -> toggleType(index, v));
                    }
                }
                ViewFinder2.setText(view, name);
                // Assumes the mask covers every name, which isTypeDataConsistent ensures before
                // this runs.
                ViewFinder2.setSelected(view, editor.typeSelected.getValue()[i]);
            }
            // 移除多余的类型按钮
            for (int max = Math.max(layout.getChildCount() - names.length, 0); max > 0; max--) {
                layout.removeViewAt(layout.getChildCount() - 1);
            }
        }

        void onDeleteSuccess(Ttask.delTaskTemplateResp resp) {
            // TemplateListFragment reloads its list on EmptyMarker.
            EventBusManager.getInstance().post(new EmptyMarker());
            showToast(getString(R.string.TxtDeleteTemplateSuccess));
            // Dismisses the loading dialog that deleteTemplate showed before closing the screen.
            onPause2();
            getActivity().finish();
        }

        void onTemplateOptionsLoaded(Ttask.fetchTaskJobTypeResp resp) {
            onPause2();
            // The content stays hidden until options arrive, so no half-loaded form is shown.
            showView(getViewById(R.id.parentLayout));
            // Options must be set before loading, because loading writes into the mask sized here.
            editor.setTypeOptions(resp);
            //首先从Activity拿到数据显示
            editor.loadFromActivity(getActivity());
            // The submit button is bound last, when previewMode has been read from the intent.
            bindSubmitButton();
        }

        void onUpdateSuccess(Ttask.updateTaskTemplateResp resp) {
            // Same notification as after a delete, so the list reloads after an update too.
            EventBusManager.getInstance().post(new EmptyMarker());
            showToast(getString(R.string.TxtModifyTemplateSuccess));
            onPause2();
            getActivity().finish();
        }

        void onUploadError(Throwable e) {
            onPause2();
            showError(e.getMessage());
        }

        void onVideoPicked(boolean success, String path) {
            if (success) {
                VideoPreviewActivity.startPreviewForPath(this, path);
            }
        }

        void onSubmitError(Throwable e) {
            // Enables the button again, since the debounced click disabled it before submitting.
            ViewFinder2.findView(rootView, R.id.btn_submit).setEnabled(true);
            onPause2();
            showError(e.getMessage());
        }

        void onVideoCaptured(boolean success, String path) {
            // Captured videos are uploaded directly, while picked videos go through the preview
            // screen first.
            if (success) {
                uploadVideo(path);
            }
        }

        Data.multimediaDemo getAudioDemo(Boolean value) {
            return editor.demo.getValue();
        }

        void onDeleteError(Throwable e) {
            onPause2();
            showError(e.getMessage());
        }

        void openVideoDemo(View view) {
            VideoCommentActivity.launch(0, editor.demo.getValue());
        }

        void onLoadError(Throwable e) {
            onPause2();
            showError(e.getMessage());
            // Closes the screen, since without type options the editor is never loaded.
            getActivity().finish();
        }

        String getThumbnailUrl(Boolean value) {
            return SafeRunner.getOrDefault(this::currentThumbnail, "");
        }

        void onRecordClick(View view) {
            resetRecordState();
        }

        void onVideoUploaded(String demoPath) {
            onPause2();
            // The thumbnail URL is the uploaded path plus a fixed suffix. The new demo is marked
            // as type 1, so only the video section is shown.
            String thumbnail = demoPath + "?vframe/jpg/offset/0";
            Data.multimediaDemo demo = new Data.multimediaDemo();
            demo.demoPath = demoPath;
            demo.thumbnail = thumbnail;
            demo.type = 1;
            editor.demo.setValue(demo);
            // The false-then-true toggle makes hasDemo subscribers refresh the sections and
            // thumbnail for the new demo.
            editor.hasDemo.setValue(false);
            editor.hasDemo.setValue(true);
        }

        /**
         * Called by the event bus on the main thread for StudentList events while the view exists.
         */
        public void onEventMainThread(StudentList event) {
            editor.studentList.replaceAll(event.getStudents());
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            // Registration is tied to the view lifecycle and undone in onDestroyView, so events
            // are not delivered to a destroyed view.
            EventBusManager.getInstance().register(this);
        }

        @Override
        public void onDestroyView() {
            super.onDestroyView();
            EventBusManager.getInstance().unregister(this);
            // Stops the icon animation and releases any player, so no callbacks or audio outlive
            // the view.
            stopAudioAnimation();
            if (mediaPlayer != null) {
                SafeRunner.runSafely(this::releasePlayer);
                mediaPlayer = null;
            }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (pickerHandle != null) {
                // The picker gets the first chance at every result, and the handle is dropped once
                // it has consumed one.
                if (pickerHandle.onActivityResult(requestCode, resultCode, data)) {
                    pickerHandle = null;
                }
            }
            // 1024 is the request code used by onHistory, and its result carries a demo message.
            if (requestCode == 1024 && resultCode == Activity.RESULT_OK) {
                editor.setDemoFromIntent(data);
            }
            if (requestCode == 2009 && resultCode == Activity.RESULT_OK) {
                // A result for code 2009 carries a local video path under REQUEST_STRING_TYPE,
                // which is then uploaded.
                uploadVideo(data.getStringExtra("REQUEST_STRING_TYPE"));
            }
        }

        @Override
        public void onResume() {
            super.onResume();
            // Rebinds the shared guide dialog on each resume so its choices come back to this
            // fragment as onSelect, onTakeVideo and onHistory.
            GuideDemoDialog.getInstance().bind(rootView, this);
        }

        @Override
        public void onSelect() {
            pickerHandle = VideoPicker.pickVideo(this, this::onVideoPicked);
        }

        @Override
        public void onTakeVideo() {
            pickerHandle = VideoPicker.pickVideoCapture(this, this::onVideoCaptured);
        }

        @Override
        public void onHistory() {
            GuideListActivity.startForResult(this, 1024);
        }

        public void showDeleteConfirm() {
            // Deletion runs only after the user confirms in this dialog.
            new PlusTwoDialog.Builder(getActivity())
                    .setMessage(getString(R.string.TxtAboutDeleteHistoryDemo))
                    .setConfirmText(getString(R.string.TxtConfirmDelete))
                    .setConfirmBackground(R.drawable.alert_btn_bg)
                    .setConfirmListener(this::deleteTemplate)
                    .build()
                    .show();
        }

        public void submitUpdate() {
            // Sends a fresh copy from buildTemplate. Success posts EmptyMarker and closes the
            // screen; failure re-enables the submit button.
            addSubscription("modifyData", TTaskApiManager
                    .getInstance()
                    .requestUpdateTemplateRX(editor.buildTemplate())
                    .subscribe(this::onUpdateSuccess, this::onSubmitError));
        }

        /**
         * Declared to throw, so callers wrap it in SafeRunner.runSafely and a failing stop or
         * release does not escape.
         */
        void releasePlayer() throws Exception {
            mediaPlayer.stop();
            mediaPlayer.release();
        }

        void stopAudioAnimation() {
            // A null token removes every pending callback and message on the handler, not only the
            // animation runnable.
            uiHandler.removeCallbacksAndMessages(null);
        }

        String currentThumbnail() throws Exception {
            // Throws when there is no demo, and getThumbnailUrl then uses "" instead.
            return editor.demo.getValue().thumbnail;
        }

        void deleteTemplate() {
            // Shows the loading dialog, which onDeleteSuccess or onDeleteError dismisses. The id
            // comes from the loaded template.
            onResume2();
            addSubscription("deleteData", TTaskApiManager
                    .getInstance()
                    .requestDeleteTemplateRX(editor.template.getValue().templateId)
                    .subscribe(this::onDeleteSuccess, this::onDeleteError));
        }
    }
}
