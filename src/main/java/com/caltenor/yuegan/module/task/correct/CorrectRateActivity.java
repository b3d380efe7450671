/*
 * Lets a teacher rate a student's work with stars and choose between continued practice and
 * completing the correction. launch() packs a timeline and a danmaku array into the intent, and
 * the fragment's state reads them back in initView. The rating and the two choices are kept in
 * reactive properties, and any change to them re-checks whether the submit button is enabled.
 * Submitting either opens CorrectContinueActivity with the rating or sends the review request. The
 * review's outcome is posted as an Options event, which this fragment also receives.
 */
package com.caltenor.yuegan.module.task.correct;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;

import butterknife.BindView;

import com.caltenor.afdl.utils.ActivityHolder;
import com.caltenor.base.activity.TBaseTitleBarActivity;
import com.caltenor.base.model.Options;
import com.caltenor.base.support.ProtoUtils;
import com.caltenor.base.fragment.TBaseFragment;
import com.caltenor.base.module.api.manager.TTaskApiManager;
import com.caltenor.base.module.event.EventBusManager;
import com.caltenor.proto.Data;
import com.caltenor.proto.Ttask;
import com.caltenor.yuegan.guide.DanmakuCache;
import com.fugue.dosomi.k12.kjb.teacher.R;

import io.android.ui.DisplayUtil;
import io.android.ui.DrawableFactory;
import io.android.ui.SafeRunner;
import io.android.ui.ViewFinder2;
import io.reactive.property.BooleanProperty;
import io.reactive.property.IntegerProperty;

import java.io.Serializable;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class CorrectRateActivity extends TBaseTitleBarActivity {

    /**
     * Starts from whatever activity ActivityHolder currently holds. The two extra keys must match
     * the ones bindIntent reads back.
     */
    public static void launch(Data.BookTimeline timeline, Data.Danmaku[] danmakus) {
        Activity activity = ActivityHolder.getInstance().getActivity();
        Intent intent = new Intent(activity, CorrectRateActivity.class);
        intent.putExtra("EXTRA_MESSAGE_BYTES", ProtoUtils.serialize(timeline));
        intent.putExtra("EXTRA_MESSAGE_BYTES2", ProtoUtils.serializeArray(danmakus));
        activity.startActivity(intent);
    }

    @Override
    public void initData2(Bundle savedInstanceState) {

        setCenterTitle(R.string.TxtCorrectHomework);

        // On recreation the fragment comes back with the saved state, so it is only added on a
        // fresh start.
        if (savedInstanceState == null) {
            setFragment(new CorrectRateFragment());
        }
    }


    public static class CorrectRateFragment extends TBaseFragment {
        /**
         * Created with the fragment, so its properties exist before initView binds the intent data
         * into them.
         */
        private CorrectRateState state = new CorrectRateState();

        /**
         * These fields are filled by the generated view binding. initView uses its own local
         * lookups of the same ids.
         */
        @BindView(R.id.btn_continue_practical)
        Button mBtnContinuePractical;
        @BindView(R.id.btn_complete_practical)
        Button mBtnCompletePractical;
        @BindView(R.id.btn_complete_correct)
        Button mBtnCompleteCorrect;

        @Override
        public void initLayoutId() {
            layoutId = R.layout.fragment_correct_rate;
        }

        @Override
        public void initView(Bundle savedInstanceState) {
            // Must run before the cache lookup below, because that lookup reads demoUri.
            state.bindIntent(getActivity());
            RatingBar ratingBar = ViewFinder2.findView(rootView, R.id.ratingBar);
            ratingBar.setOnRatingBarChangeListener(this::onRatingChanged);
            // The stars of an earlier failed submit are kept under the student video path
            // (CorrectHomeWorkFragment2 stores them there); they become the bar's progress.
            if (DanmakuCache.getInstance().hasTaskId(state.demoUri.toString())) {
                ratingBar.setProgress(DanmakuCache.getInstance().getTaskId(state.demoUri.toString()));
            }
            Button mBtnContinuePractical = ViewFinder2.findView(rootView, R.id.btn_continue_practical);
            ViewFinder2.setBackground(mBtnContinuePractical, createButtonDrawable());
            ViewFinder2.setOnClick(mBtnContinuePractical, this::onContinuePracticalClick);
            // Both choice buttons start unselected, which matches the false initial value of their
            // properties.
            mBtnContinuePractical.setSelected(false);
            Button mBtnCompletePractical = ViewFinder2.findView(rootView, R.id.btn_complete_practical);
            ViewFinder2.setBackground(mBtnCompletePractical, createButtonDrawable());
            // The complete-practical button is wired to onCompleteCorrectClick.
            ViewFinder2.setOnClick(mBtnCompletePractical, this::onCompleteCorrectClick);
            mBtnCompletePractical.setSelected(false);
            Button mBtnCompleteCorrect = ViewFinder2.findView(rootView, R.id.btn_complete_correct);
            ViewFinder2.setOnClick(mBtnCompleteCorrect, this::onSubmitClick);
            // A change to the rating or to either choice re-evaluates the submit button. The
            // emitted value itself is ignored by updateButtonEnabled.
            Observable.merge(
                    state.ratingSubject.observe(),
                    state.completeSubject.observe(),
                    state.continueSubject.observe()
            ).subscribe(value -> updateButtonEnabled(mBtnCompleteCorrect, (Serializable) value));
            // Paired with the unregister in onDestroy.
            EventBusManager.getInstance().register(this);
        }

        /**
         * Builds a new selector on each call, so each button gets its own drawable. It is green
         * when selected, lighter green when pressed and grey otherwise, with corners rounded by
         * the px_37 dimension.
         */
        private Drawable createButtonDrawable() {
            int radius = DisplayUtil.getDimension(R.dimen.px_37);
            return DrawableFactory.createSelector()
                    .addSelected(DrawableFactory.createShape(0xff63c961, radius).build())
                    .addPressed(DrawableFactory.createShape(0xff82d481, radius).build())
                    .addDefault(DrawableFactory.createShape(0xffbec4cc, radius).build()).getSelector();
        }

        /**
         * 批改提交回调
         */
        public void onEventMainThread(Options resp) {
            // A failure event carries enabled false, so the screen stays open for another try.
            if (resp.enabled) {
                getActivity().finish();
            }
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            EventBusManager.getInstance().unregister(this);
        }

        void onRatingChanged(RatingBar ratingBar1, float rating, boolean fromUser) {
            // The float rating is truncated, so for example 2.5 stars becomes 2.
            state.ratingSubject.setValue((int) rating);
        }

        void onSubmitClick(View v) {
            int rate = state.ratingSubject.getValue();
            // A zero rating only shows a toast and sends nothing.
            if (rate <= 0) {
                showToast(getString(R.string.TxtPleaseRateForStudent));
            } else {
                // Reads the bound field, not initView's local. Its selected flag decides which of
                // the two paths runs.
                if (mBtnContinuePractical.isSelected()) {
                    //填写要求
                    CorrectContinueActivity.launch(state.timeline, state.danmakus, state.ratingSubject.getValue());
                } else {
                    //提交批改
                    int taskId = state.timeline.taskId;
                    Data.Danmaku[] danmakus = state.danmakus;
                    int rateValue = state.ratingSubject.getValue();
                    // Loading stays visible until onReviewSuccess or onReviewFailed hides it.
                    // Results are observed on the main thread because both handlers touch views.
                    // onResume2 shows the loading dialog, onPause2 dismisses it.
                    onResume2();
                    // The request is registered with the base fragment under the key ReviewWork.
                    addSubscription("ReviewWork",
                            TTaskApiManager.getInstance()
                                    .requestReviewJobRX(taskId, danmakus, rateValue, null)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(
                                            resp -> onReviewSuccess((Ttask.teacherReviewJobResp) resp),
                                            throwable -> onReviewFailed(rateValue, (Throwable) throwable)
                                    )
                    );
                }
            }
        }

        void onContinuePracticalClick(View v) {
            // Selecting one choice deselects the other, and both properties are updated, so
            // updateButtonEnabled sees at most one of them true.
            v.setSelected(true);
            state.continueSubject.setValue(v.isSelected());
            mBtnCompletePractical.setSelected(false);
            state.completeSubject.setValue(mBtnCompletePractical.isSelected());
            //更新按钮文案
            mBtnCompleteCorrect.setText("填写继续练习要求");
        }

        void onCompleteCorrectClick(View v) {
            // Mirrors onContinuePracticalClick with the roles of the two buttons swapped.
            v.setSelected(true);
            state.completeSubject.setValue(v.isSelected());
            mBtnContinuePractical.setSelected(false);
            state.continueSubject.setValue(mBtnContinuePractical.isSelected());
            //更新按钮文案
            mBtnCompleteCorrect.setText("完成批改");
        }

        void updateButtonEnabled(Button button, Serializable currentState) {
            boolean validRate = state.ratingSubject.getValue() > 0;
            // For example, a rating of 3 with neither choice picked gives false, and clicking
            // continue then makes the button enabled.
            boolean validAction = state.completeSubject.getValue() || state.continueSubject.getValue();
            button.setEnabled(validRate && validAction);
        }

        void onReviewSuccess(Ttask.teacherReviewJobResp resp) {
            // Hides the loading shown before the request, then posts the result event.
            onPause2();
            Options options = new Options();
            EventBusManager.getInstance().post(options);
        }

        void onReviewFailed(int rateValue, Throwable throwable) {
            onPause2();
            Options options = new Options();
            // enabled false keeps onEventMainThread from finishing the activity, and value carries
            // the rating that was sent.
            options.enabled = false;
            options.value = rateValue;
            EventBusManager.getInstance().post(options);
            showToast(throwable.getMessage());
        }
    }

    // 从启动 Intent 读取的作业数据，以及评分和练习选项的状态
    static class CorrectRateState {
        /**
         * These defaults keep every field non-null before bindIntent runs.
         */
        Uri thumbnailUri = Uri.parse("");
        Uri demoUri = Uri.parse("");

        Data.BookTimeline timeline = new Data.BookTimeline();
        Data.Danmaku[] danmakus = new Data.Danmaku[0];
        IntegerProperty ratingSubject = new IntegerProperty(0);
        BooleanProperty completeSubject = new BooleanProperty(false);
        BooleanProperty continueSubject = new BooleanProperty(false);

        private CorrectRateState() {
        }

        public CorrectRateState bindIntent(Activity mActivity) {
            Intent intent = mActivity.getIntent();
            Data.BookTimeline timeline = ProtoUtils.parseFromIntent(intent, "EXTRA_MESSAGE_BYTES", Data.BookTimeline.class);
            Data.Danmaku[] danmakus = ProtoUtils.parseArrayFromIntent(intent, "EXTRA_MESSAGE_BYTES2", Data.Danmaku.class,
                    size -> new Data.Danmaku[(Integer) size]);
            // Each path is read through SafeRunner with "" as the fallback, so both Uris are
            // always parsed from some string.
            thumbnailUri = Uri.parse(SafeRunner.getOrDefault(() -> timeline.stuVideo.thumbnail, ""));
            demoUri = Uri.parse(SafeRunner.getOrDefault(() -> timeline.stuVideo.demoPath, ""));
            // The fields are replaced only after both parses, and this is returned for chaining.
            this.timeline = timeline;
            this.danmakus = danmakus;
            return this;
        }
    }
}
