/*
 * Shows a student's settings screen with avatar, name and an unbind button. The student arrives as
 * MessageNano bytes under EXTRA_STREAM, and StudentSettingState.load parses them into an avatar
 * URI, a display name and a stuId when the view is built. Confirming the unbind dialog sends an
 * unbind request for that stuId. Success closes the screen, while failure shows the error and
 * leaves it open.
 */
package com.caltenor.yuegan.module.student;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.caltenor.afdl.utils.ActivityHolder;
import com.caltenor.base.activity.TBaseTitleBarActivity;
import com.caltenor.base.fragment.TBaseFragment;
import com.caltenor.base.module.api.manager.TStudentApiManager;
import com.caltenor.base.utils.ImageLoader;
import com.caltenor.proto.Data;
import com.caltenor.proto.Tstudent;
import com.caltenor.dialog.OnConfirmListener;
import com.caltenor.dialog.PlusTwoDialog;
import com.fugue.dosomi.k12.kjb.teacher.R;
import com.google.protobuf.nano.MessageNano;

import io.android.ui.DrawableFactory;
import io.android.ui.SafeRunner;
import io.android.ui.ViewFinder2;

public class StudentSettingActivity extends
        TBaseTitleBarActivity {
    /**
     * Same hand-off as StudentDetailActivity.launch: the student's proto bytes go under
     * EXTRA_STREAM of an intent started from the activity ActivityHolder reports.
     */
    public static void launch(Data.myStudents student) {
        Activity activity = ActivityHolder.getInstance().getActivity();
        Intent intent = new Intent(activity, StudentSettingActivity.class);
        intent.putExtra(Intent.EXTRA_STREAM, MessageNano.toByteArray(student));
        activity.startActivity(intent);
    }

    @Override
    public void initData2(Bundle savedInstanceState) {
        setCenterTitle(R.string.TxtStudent);
        if (savedInstanceState == null) {
            setFragment(new StudentSettingFragment());
        }
    }

    public static class StudentSettingFragment extends TBaseFragment {
        /**
         * Snapshot of the student, taken once in initView. avatarUri and displayName hold empty
         * values until load runs.
         */
        static class StudentSettingState {
            Data.myStudents students;
            int studentId;
            Uri avatarUri = Uri.parse("");
            CharSequence displayName = "";

            private StudentSettingState() {
            }

            static Data.myStudents loadStudent(Activity activity) throws Exception {
                return MessageNano.mergeFrom(new Data.myStudents(),
                        activity.getIntent().getByteArrayExtra(Intent.EXTRA_STREAM));
            }

            StudentSettingState load(Activity activity) {
                // students is assigned first, because getStudentName and getAvatarUrl read it.
                students = SafeRunner.getOrDefault(StudentSettingLoadCall.create(activity), null);
                avatarUri = Uri.parse(SafeRunner.getOrDefault(StudentSettingBindingCall.create(this), ""));
                // Both strings are read with "" as the default, and studentId is copied last from
                // the parsed student.
                displayName = SafeRunner.getOrDefault(StudentSettingStateCall.create(this), "");
                studentId = students.stuId;
                return this;
            }

            String getStudentName() throws Exception {
                return students.stuName;
            }

            String getAvatarUrl() throws Exception {
                return students.avatar;
            }
        }

        private StudentSettingState settingState = new StudentSettingState();

        @Override
        public void initLayoutId() {
            layoutId = R.layout.fragment_student_setting;
        }

        @Override
        public void initView(Bundle savedInstanceState) {
            int white = getResources().getColor(R.color.white);
            int radius = getResources().getDimensionPixelSize(R.dimen.px_10);
            ViewFinder2.setBackground(rootView, R.id.btn_unbind,
                    DrawableFactory.createShape(white, radius).build());

            // Runs before the unbind button can be clicked, so the unbind request uses this
            // student's stuId.
            settingState.load(getActivity());

            View confirmButton = ViewFinder2.findView(rootView, R.id.btn_unbind);
            ViewFinder2.setOnClick(confirmButton, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showUnbindDialog();
                }
            });
            bindUser(settingState);
        }

        /**
         * Drawn once from the snapshot; nothing observes later changes. avatarUri is turned back
         * into a string for the image loader.
         */
        private void bindUser(StudentSettingState state) {
            View sectionUser = ViewFinder2.findView(rootView, R.id.section_user);
            ImageView avatarView = (ImageView) ViewFinder2.findView(sectionUser, R.id.img_avatar);
            ImageLoader.getInstance().loadAvatar(avatarView, state.avatarUri.toString());
            ViewFinder2.setText(sectionUser, R.id.label_name, state.displayName);
        }

        private void showUnbindDialog() {
            new PlusTwoDialog.Builder(getActivity())
                    .setMessage(getString(R.string.TxtUnbindStudentMessage))
                    .setConfirmText(getString(R.string.TxtConfirmUnbindStudent))
                    .setConfirmBackground(R.drawable.alert_btn_bg)
                    .setConfirmListener(new UnbindConfirmListener())
                    .build()
                    .show();
        }

        /**
         * Named, not anonymous, so that UnbindSuccessConsumer and UnbindErrorConsumer can hold it.
         */
        class UnbindConfirmListener implements OnConfirmListener {
            /**
             * Pairs with the onPause2 at the start of both result methods. As an inner class,
             * those calls and getActivity reach the enclosing fragment.
             */
            @Override
            public void onConfirm() {
                onResume2();
                addSubscription("ReloadData",
                        TStudentApiManager.getInstance()
                                .requestUnbindStudentRX(settingState.studentId)
                                .subscribe(UnbindSuccessConsumer.create(this), UnbindErrorConsumer.create(this))
                );
            }

            void onUnbindSuccess(Tstudent.unbindStudentResp response) {
                onPause2();
                getActivity().finish();
            }

            /**
             * Unlike success, a failure leaves the activity open.
             */
            void onUnbindError(Throwable throwable) {
                onPause2();
                showError(throwable.getMessage());
            }
        }
    }
}
