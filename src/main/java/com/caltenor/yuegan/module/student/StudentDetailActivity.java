/*
 * Shows one student's detail screen. The student arrives as proto bytes in the launching intent
 * and the fragment parses them. The fragment then requests that student's exam list, and
 * updateStudent and updateExamRecords are called only from onExamRecordsLoaded. Views are bound to
 * the ExamRecordModel's properties before any data is loaded, so writes to the model drive the
 * header, the remark field and the horizontal exam list. Buttons open other screens with the
 * student held in studentState, and the remark is saved through its own request. Every result
 * callback starts with onPause2.
 */
package com.caltenor.yuegan.module.student;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.Shape;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.caltenor.afdl.utils.ActivityHolder;
import com.caltenor.base.activity.TBaseTitleBarActivity;
import com.caltenor.base.fragment.TBaseFragment;
import com.caltenor.base.module.api.manager.TStudentApiManager;
import com.caltenor.base.utils.ImageLoader;
import com.caltenor.base.utils.TimeFormatUtils;
import com.caltenor.proto.Data;
import com.caltenor.proto.Tstudent;
import com.caltenor.yuegan.module.exam.homework.NewHomeworkActivity;
import com.fugue.dosomi.k12.kjb.teacher.R;
import com.google.protobuf.nano.MessageNano;

import io.android.ui.DisplayUtil;
import io.android.ui.DrawableFactory;
import io.android.ui.RecyclerUtil;
import io.android.ui.SafeRunner;
import io.android.ui.SpanUtil;
import io.android.ui.ViewFinder;
import io.android.ui.ViewFinder2;
import io.reactive.property.CharSequenceProperty;
import io.reactive.property.ObservableList;
import io.reactive.property.Property2;
import io.reactive.property.StringProperty;

import java.util.LinkedList;
import java.util.List;

import rx.Observable;

public class StudentDetailActivity extends
        TBaseTitleBarActivity {
    /**
     * The student travels as MessageNano bytes under Intent.EXTRA_STREAM, and the intent is
     * started from the activity ActivityHolder reports. loadStudent reads the same extra back.
     */
    public static void launch(Data.myStudents student) {
        Activity activity = ActivityHolder.getInstance().getActivity();
        Intent intent = new Intent(activity, StudentDetailActivity.class);
        intent.putExtra(Intent.EXTRA_STREAM, MessageNano.toByteArray(student));
        activity.startActivity(intent);
    }

    @Override
    public void initData2(Bundle savedInstanceState) {
        setCenterTitle(R.string.TxtStudent);
        if (savedInstanceState == null) {
            setFragment(new StudentDetailFragment());
        }
    }

    public static class StudentDetailFragment extends TBaseFragment {
        /**
         * Holds the screen's observable state: the raw student, the avatar, name and remark
         * strings derived from it, and the exam items. Until the update methods run, these start
         * as a null student, empty strings and an empty list.
         */
        static class ExamRecordModel {
            /**
             * Stays null until updateStudent runs; the open handlers and saveRemark do nothing
             * while it is null.
             */
            Property2<Data.myStudents> studentState = new Property2<>(null);
            StringProperty avatarState = new StringProperty("");
            StringProperty remarksState = new StringProperty("");
            CharSequenceProperty nameState = new CharSequenceProperty("");
            ObservableList<ExamRecordItem> examItems = new ObservableList<>(new LinkedList<ExamRecordItem>());

            private ExamRecordModel() {
            }

            /**
             * Static bridge that lets ExamInfoMapper's map step reach ExamRecordItem.fromExamInfo.
             */
            static ExamRecordItem toRecordItem(Data.ExamInfo examInfo) {
                return ExamRecordItem.fromExamInfo(examInfo);
            }

            /**
             * Adds the item to the list passed in and returns that same list, so a reduce can
             * thread one list through every item.
             */
            static LinkedList appendItem(LinkedList list, ExamRecordItem item) {
                list.add(item);
                return list;
            }

            /**
             * These readers declare throws Exception so the ThrowingSupplier wrappers can call
             * them.
             */
            static String studentRemarks(Data.myStudents student) throws Exception {
                return student.remarks;
            }

            static String studentName(Data.myStudents student) throws Exception {
                return student.stuName;
            }

            static String studentAvatar(Data.myStudents student) throws Exception {
                return student.avatar;
            }

            /**
             * Sets studentState first, then fills each string property from its supplier through
             * SafeRunner.getOrDefault with "" as the default. Returns this for chaining.
             */
            public ExamRecordModel updateStudent(Data.myStudents student) {
                studentState.setValue(student);
                avatarState.setValue((String) SafeRunner.getOrDefault(AvatarSupplier.of(student), ""));
                nameState.setValue((String) SafeRunner.getOrDefault(StudentNameSupplier.of(student), ""));
                remarksState.setValue((String) SafeRunner.getOrDefault(RemarksSupplier.of(student), ""));
                return this;
            }

            /**
             * Maps each entry of response.examList to an ExamRecordItem and folds them, in order,
             * into a LinkedList made fresh on each call. The single resulting list goes to the
             * ExamListConsumer built for this model, so a second call starts empty instead of
             * adding to the first. No scheduler is applied, so the chain runs on the calling
             * thread. An empty examList yields the empty seed.
             */
            public ExamRecordModel updateExamRecords(Tstudent.fetchStudentExamListResp response) {
                Observable.from(response.examList)
                        .map(ExamInfoMapper.getInstance())
                        .reduce(new LinkedList<ExamRecordItem>(), StudentListReducer.getInstance())
                        .subscribe(ExamListConsumer.create(this));
                return this;
            }

            /**
             * Swaps the whole contents of examItems, which bindRecordSection observes.
             */
            void setExamItems(LinkedList<ExamRecordItem> list) {
                examItems.replaceAll(list);
            }
        }

        /**
         * Display form of one exam: three prefixed text lines, plus the raw status and result
         * codes that getResultText turns into a label.
         */
        static class ExamRecordItem {
            CharSequence structText;
            CharSequence feeText;
            CharSequence timeText;
            int status;
            int result;

            private ExamRecordItem() {
            }

            /**
             * Each text joins a string-resource prefix to a value read through a supplier, with ""
             * (for the fee, Integer 0) as the default. Example: cost 1250 gives 12.5 from
             * examInfoCost, and String.valueOf makes it "12.5" after the fee prefix. With the
             * default, the fee reads "0".
             */
            public static ExamRecordItem fromExamInfo(Data.ExamInfo examInfo) {
                ExamRecordItem recordItem = new ExamRecordItem();
                recordItem.structText = SpanUtil.concat(DisplayUtil.getString(R.string.TxtStructPrefix),
                        new CharSequence[]{(String) SafeRunner.getOrDefault(ExamInstitutionSupplier.of(examInfo), "")});
                recordItem.feeText = SpanUtil.concat(DisplayUtil.getString(R.string.TxtExamFeePrefix),
                        new CharSequence[]{String.valueOf((Object) SafeRunner.getOrDefault(ExamFeeSupplier.of(examInfo), Integer.valueOf(0)))});
                recordItem.timeText = SpanUtil.concat(DisplayUtil.getString(R.string.TxtExamTimePrefix),
                        new CharSequence[]{(CharSequence) SafeRunner.getOrDefault(ExamTimeSupplier.of(examInfo), "")});
                // status and result are copied unchanged; getResultText interprets them when a
                // cell is bound.
                recordItem.status = examInfo.status;
                recordItem.result = examInfo.result.result;
                return recordItem;
            }

            static CharSequence examInfoPayTime(Data.ExamInfo examInfo) throws Exception {
                // The pattern keeps only the date part, so the time of day is not shown.
                return TimeFormatUtils.formatDateSeconds(examInfo.payTime, "yyyy-MM-dd");
            }

            // The fee is stored in cents.
            static Number examInfoCost(Data.ExamInfo examInfo) throws Exception {
                // Float division: cost 1999 gives 19.99F, and cost 500 gives 5.0F, which
                // String.valueOf in fromExamInfo prints as "5.0".
                return examInfo.cost / 100.0F;
            }

            static String examInfoInstitutionName(Data.ExamInfo examInfo) throws Exception {
                return examInfo.institution.name;
            }
        }

        /**
         * One model per fragment instance. The bind methods subscribe to its properties, and the
         * load callbacks write to it.
         */
        private ExamRecordModel viewModel = new ExamRecordModel();

        @Override
        public void initLayoutId() {
            layoutId = R.layout.fragment_student_detail;
        }

        @Override
        public void initView(Bundle savedInstanceState) {
            // Bindings come first so the model's properties already have subscribers when data
            // arrives.
            bindAll();

            Data.myStudents student = SafeRunner.getOrDefault(StudentDetailLoadCall.create(this), null);
            // No student readable from the intent ends the screen with a client error instead of
            // loading.
            if (student == null) {
                showError(getString(R.string.TxtClientErr));
                getActivity().finish();
            } else {
                // Pairs with the onPause2 that onExamRecordsLoaded and onLoadError each start
                // with.
                onResume2();
                // The request is keyed by stuId; its result and error go to consumers built for
                // this fragment, with the student passed along to the result side.
                addSubscription(
                        "ReloadData",
                        TStudentApiManager.getInstance().requestStudentExamListRX(student.stuId)
                                .subscribe(StudentExamResponseConsumer.create(this, student), StudentDetailLoadErrorConsumer.create(this))
                );
            }
        }

        private void bindAll() {
            bindHeader();
            bindAssignButton();
            bindStudentCell();
            bindRecordCell();
            bindRecordSection();
            bindSaveButton();
        }

        // Orange rounded outline with a filled band of headerHeight across the top.
        private static Drawable createBorderDrawable(Resources resources) {
            int borderWidth = resources.getDimensionPixelSize(R.dimen.px_2);
            int borderColor = resources.getColor(R.color.common_orange);
            int cornerRadius = resources.getDimensionPixelSize(R.dimen.px_24);
            resources.getColor(R.color.white);
            final int headerHeight = resources.getDimensionPixelSize(R.dimen.px_180);

            // Allocated once per drawable and reused on every draw, so draw allocates nothing.
            // Each cell's drawable gets its own set.
            final RectF rect = new RectF();
            final Rect cb = new Rect();
            final Path path = new Path();

            final int strokeWidth = borderWidth;
            final int color = borderColor;
            final int radius = cornerRadius;
            return new ShapeDrawable(new Shape() {
                @Override
                public void draw(Canvas canvas, Paint paint) {
                    canvas.getClipBounds(cb);
                    rect.set(cb);
                    // Insetting by the full stroke width keeps the stroke, which is centred on the
                    // path, inside the clip bounds.
                    rect.inset(strokeWidth, strokeWidth);

                    path.reset();
                    path.addRoundRect(rect, radius, radius, Path.Direction.CW);
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setColor(color);
                    paint.setStrokeWidth(strokeWidth);
                    canvas.drawPath(path, paint);

                    // Reuses the inset rect, cut down to headerHeight from its top, as the filled
                    // band.
                    rect.bottom = rect.top + headerHeight;
                    path.reset();
                    // Radii pairs run top-left, top-right, bottom-right, bottom-left. Only the top
                    // corners follow the outline's curve, and the band's lower edge stays square.
                    path.addRoundRect(rect, new float[]{
                            radius, radius,
                            radius, radius,
                            0, 0,
                            0, 0,
                    }, Path.Direction.CW);
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(color);
                    canvas.drawPath(path, paint);
                }
            });
        }

        private void bindHeader() {
            View header = ViewFinder2.findView(rootView, R.id.header);
            ImageView avatarView = (ImageView) ViewFinder2.findView(header, R.id.img_avatar);
            // The avatar and name views follow avatarState and nameState through their subscribed
            // consumers.
            viewModel.avatarState.observe()
                    .subscribe(AvatarImageConsumer.create(avatarView));
            TextView labelName = (TextView) ViewFinder2.findView(header, R.id.label_name);
            viewModel.nameState.observe()
                    .subscribe(StudentTextConsumer.create(labelName));
        }

        private void bindAssignButton() {
            View assignButton = ViewFinder2.findView(rootView, R.id.btn_assign);
            // The selector shows one colour drawable in the focused state and another by default.
            ViewFinder2.setBackground(assignButton, DrawableFactory.createSelector()
                    .addState(new int[]{android.R.attr.state_focused}, new ColorDrawable(0xFF82D481))
                    .addDefault(new ColorDrawable(0xFF63C961))
                    .getSelector());
            ViewFinder2.setOnClick(assignButton, StudentDetailActionClickListener.create(this));
        }

        private void bindStudentCell() {
            View studentsCell = ViewFinder2.findView(rootView, R.id.cell_student);
            ViewFinder2.setOnClick(studentsCell, StudentDetailAltClickListener.create(this));
        }

        private void bindRecordCell() {
            View recordsCell = ViewFinder2.findView(rootView, R.id.cell_record);
            ViewFinder2.setOnClick(recordsCell, HomeworkRecordClickListener.of(this));
        }

        private void bindSaveButton() {
            View saveButton = ViewFinder2.findView(rootView, R.id.save_btn);
            EditText remarkField = (EditText) ViewFinder2.findView(rootView, R.id.field_remark);
            // The remark field mirrors remarksState. The field's listener and the save button's
            // listener both hold this same EditText, so saving reads the text currently in the
            // field.
            viewModel.remarksState.observe()
                    .subscribe(SetTextAction.of(remarkField));
            ViewFinder2.setOnClick(remarkField, StudentRemarksClickListener.create(remarkField));
            ViewFinder2.setOnClick(saveButton, StudentRemarksSaveListener.create(this, remarkField));
        }

        private void bindRecordSection() {
            View sectionRecord = ViewFinder2.findView(rootView, R.id.section_record);
            View emptyCard = ViewFinder2.findView(sectionRecord, R.id.card_empty);
            RecyclerView recyclerView = (RecyclerView) ViewFinder2.findView(sectionRecord, R.id.recyclerView);
            // The empty card and the list are handed together to the consumer of examItems,
            // matching the two views that showExamRecords switches between.
            viewModel.examItems.observe()
                    .subscribe(StudentExamListConsumer.create(this, emptyCard, recyclerView));
        }

        /**
         * These static helpers take everything they need as arguments, so the small action and
         * listener classes can call them without a fragment; SetTextAction calls setRemarkText.
         */
        static void setRemarkText(EditText field, String value) {
            ViewFinder2.setText(field, value);
        }

        static void loadAvatar(ImageView avatarView, String url) {
            ImageLoader.getInstance().loadAvatar(avatarView, url);
        }

        static void setNameText(TextView labelName, CharSequence name) {
            ViewFinder2.setText(labelName, name);
        }

        static void showCursor(EditText field, View view) {
            field.setCursorVisible(true);
        }

        void showExamRecords(View emptyCard, RecyclerView recyclerView, List recordItems) {
            // An empty list shows only the empty card; a non-empty list shows only the
            // RecyclerView.
            ViewFinder2.setVisibility(emptyCard, recordItems.isEmpty() ? View.VISIBLE : View.GONE);
            ViewFinder2.setVisibility(recyclerView, !recordItems.isEmpty() ? View.VISIBLE : View.GONE);
            // The adapter, horizontal layout manager and decoration are set up on the first call
            // only; later calls just replace the items, so decorations do not stack. Any adapter
            // already present must be a RecyclerUtil.HeaderFooterAdapter, as the cast requires.
            if (recyclerView.getAdapter() != null) {
                ((RecyclerUtil.HeaderFooterAdapter) recyclerView.getAdapter()).setItems(recordItems);
            } else {
                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
                recyclerView.addItemDecoration(createDividerDecoration(getResources()));
                recyclerView.setAdapter(RecyclerUtil.builder(recordItems)
                        .setLayoutRes(R.layout.cell_exam_record)
                        .setBinder(StudentDetailScoreAction.create(this))
                        .setPostBinder(StudentDetailUpdateAction.create(this))
                        .build());
            }
        }

        // Horizontal spacing: the first item gets a start inset, the last one also an end inset.
        private static RecyclerView.ItemDecoration createDividerDecoration(Resources resources) {
            int startPadding = resources.getDimensionPixelSize(R.dimen.px_40);
            int px60 = resources.getDimensionPixelSize(R.dimen.px_60);
            return new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // With no adapter, lastIndex is -1.
                    int lastIndex = (parent.getAdapter() != null ? parent.getAdapter().getItemCount() : 0) - 1;
                    int thisIndex = parent.getChildAdapterPosition(view);
                    // With four items lastIndex is 3. Item 0 gets startPadding on the left, items
                    // 1 and 2 get px60 on the left, and item 3 gets px60 on the left and
                    // startPadding on the right. With a single item, index 0 is also lastIndex,
                    // but this first branch wins, so it gets no end inset.
                    if (thisIndex == 0) {
                        outRect.set(startPadding, 0, 0, 0);
                    } else if (thisIndex == lastIndex) {
                        outRect.set(px60, 0, startPadding, 0);
                    } else {
                        outRect.set(px60, 0, 0, 0);
                    }
                }
            };
        }

        void bindExamRecordCell(
                RecyclerUtil.HeaderFooterAdapter adapter,
                RecyclerUtil.ViewHolder holder,
                ViewFinder finder, Integer position) {
            // Looks up the labels by the keys initExamRecordCell registered; the two sets of keys
            // must match exactly.
            ExamRecordItem item = (ExamRecordItem) adapter.getItem(position);
            ViewFinder2.setText((TextView) finder.findView("structLabel"), item.structText);
            ViewFinder2.setText((TextView) finder.findView("feeLabel"), item.feeText);
            ViewFinder2.setText((TextView) finder.findView("timeLabel"), item.timeText);
            ViewFinder2.setText((TextView) finder.findView("resultLabel"), getResultText(item.status, item.result));
        }

        /**
         * Status 3 gives the in-review text, and status 4 defers to getStatusText(result); any
         * other status gives "". Example: status 4 with result 6 gives TxtStatusPassGood.
         */
        private String getResultText(int status, int result) {
            String stateText = "";
            switch (status) {
                case 3: {
                    stateText = getString(R.string.TxtStatusInReview);
                    break;
                }
                case 4: {
                    stateText = getStatusText(result);
                    break;
                }
            }
            return stateText;
        }

        /**
         * Maps result codes 1 to 8 to labels, with 1 and 2 sharing TxtStatusInvalid; any other
         * code gives "".
         */
        private String getStatusText(int status) {
            String stateText = "";
            switch (status) {
                case 1: {
                    stateText = getString(R.string.TxtStatusInvalid);
                    break;
                }
                case 2: {
                    stateText = getString(R.string.TxtStatusInvalid);
                    break;
                }
                case 3: {
                    stateText = getString(R.string.TxtStatusAuthFail);
                    break;
                }
                case 4: {
                    stateText = getString(R.string.TxtStatusFailRetake);
                    break;
                }
                case 5: {
                    stateText = getString(R.string.TxtStatusPass);
                    break;
                }
                case 6: {
                    stateText = getString(R.string.TxtStatusPassGood);
                    break;
                }
                case 7: {
                    stateText = getString(R.string.TxtStatusPassGreat);
                    break;
                }
                case 8: {
                    stateText = getString(R.string.TxtStatusFail);
                    break;
                }
            }
            return stateText;
        }

        void initExamRecordCell(RecyclerUtil.HeaderFooterAdapter adapter, Integer position, RecyclerUtil.ViewHolder holder, ViewFinder finder) {
            // Registers the label ids under the keys bindExamRecordCell reads.
            finder.putViewById("structLabel", R.id.label_struct);
            finder.putViewById("feeLabel", R.id.label_fee);
            finder.putViewById("timeLabel", R.id.label_time);
            finder.putViewById("resultLabel", R.id.label_result);
            // Each cell gets its own border drawable, because the drawable keeps per-draw buffers.
            ViewFinder2.setBackground(holder.itemView, createBorderDrawable(getResources()));
        }

        void openNewHomework(View view) {
            // The open handlers do nothing until updateStudent has set studentState, which happens
            // only in onExamRecordsLoaded.
            Data.myStudents student = viewModel.studentState.getValue();
            if (student != null) {
                NewHomeworkActivity.startWithStudents(student);
            }
        }

        void openHomeworkRecord(View view) {
            Data.myStudents student = viewModel.studentState.getValue();
            if (student != null) {
                HomeworkRecordActivity.start(student);
            }
        }

        void openStudentSetting(View view) {
            Data.myStudents student = viewModel.studentState.getValue();
            if (student != null) {
                StudentSettingActivity.launch(student);
            }
        }

        void saveRemark(EditText field, View view) {
            String value = field.getText().toString();
            Data.myStudents student = viewModel.studentState.getValue();
            // An empty field or a missing student sends nothing. The cursor is hidden before the
            // request, and onRemarkSaved and onRemarkError both start with onPause2.
            if (!TextUtils.isEmpty(value) && student != null) {
                field.setCursorVisible(false);
                addSubscription("setremark",
                        TStudentApiManager.getInstance().requestSetStudentRemarksRx(student.stuId, value)
                                .subscribe(StudentRemarksResponseConsumer.create(this), StudentDetailErrorConsumer.create(this))
                );
            }
        }

        void onExamRecordsLoaded(Data.myStudents student, Tstudent.fetchStudentExamListResp response) {
            onPause2();
            // The student is applied before the exam records, so the header and remark are set
            // before the list.
            viewModel.updateStudent(student);
            viewModel.updateExamRecords(response);
        }

        void onLoadError(Throwable throwable) {
            onPause2();
            showError(throwable.getMessage());
            // A failed exam-list load closes the screen, unlike a failed remark save, which only
            // shows the message.
            getActivity().finish();
        }

        void onRemarkSaved(Tstudent.setStudentRemarksResp response) {
            onPause2();
            showToast(getString(R.string.TxtSaveSuccess));
        }

        void onRemarkError(Throwable throwable) {
            onPause2();
            showError(throwable.getMessage());
        }

        Data.myStudents loadStudent() throws Exception {
            // Parses the bytes launch put under EXTRA_STREAM into a new Data.myStudents; a parse
            // failure reaches the caller as an exception.
            return MessageNano.mergeFrom(new Data.myStudents(), getActivity().getIntent().getByteArrayExtra(Intent.EXTRA_STREAM));
        }
    }
}
