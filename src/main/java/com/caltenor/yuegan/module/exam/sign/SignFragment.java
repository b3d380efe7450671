/*
 * Drives the exam sign-up screen as a step wizard that shares one action button. setupListeners
 * creates the presenter and runs initStep, which either starts a new sign-up or asks the presenter
 * for existing exam info; showExamInfo then picks a view from the exam status. The inner
 * SignForExamView inflates each step view lazily and moves between steps. The step field is shared
 * by both classes, and isNeedLoad walks the steps backwards, shows a quit dialog or finishes the
 * activity.
 */
package com.caltenor.yuegan.module.exam.sign;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caltenor.afdl.utils.FileUtils;
import com.caltenor.afdl.utils.input.KeyboardUtils;
import com.caltenor.base.fragment.TBaseFragment;
import com.caltenor.base.module.account.AccountManager;
import com.caltenor.dialog.PlusTwoDialog;
import com.caltenor.proto.Data;
import com.caltenor.yuegan.module.exam.sign.process.form.ExamInstitutionProcess;
import com.caltenor.yuegan.module.exam.sign.view.BaseView;
import com.caltenor.yuegan.module.exam.sign.view.record.RecordMainView;
import com.caltenor.yuegan.module.exam.sign.view.result.ExamResultMainView;
import com.caltenor.yuegan.module.exam.sign.view.result.ShareExamPassView;
import com.caltenor.yuegan.module.exam.sign.view.sign.SignForExamAvatarView;
import com.caltenor.yuegan.module.exam.sign.view.sign.SignForExamInstitutionView;
import com.caltenor.yuegan.module.exam.sign.view.sign.SignForExamNameInfoView;
import com.caltenor.yuegan.module.exam.sign.view.sign.SignForExamPayView;
import com.caltenor.yuegan.module.exam.sign.view.sign.SignForExamWarrentView;
import com.caltenor.yuegan.module.exam.sign.view.sign.SignUpForExamTitleView;
import com.caltenor.yuegan.ui.views.dial.PhoneDialHelper;
import com.fugue.dosomi.k12.kjb.teacher.R;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;

public class SignFragment extends TBaseFragment<SignForExamPresenter> implements SignView {

    /**
     * Holds the step views. Each one is inflated from its stub only the first time it is needed,
     * because a ViewStub can be inflated just once. currentView is the view on screen, so it can
     * be hidden before the next one is shown.
     */
    protected class SignForExamView {
        @BindView(R.id.institutionStub)
        ViewStub mInstitutionStub;
        @BindView(R.id.nameInfoStub)
        ViewStub mNameInfoStub;
        @BindView(R.id.warrentStub)
        ViewStub mWarrentStub;
        @BindView(R.id.avatarStub)
        ViewStub mAvatarStub;
        protected SignForExamInstitutionView institutionView;
        protected SignForExamNameInfoView nameInfoView;
        protected SignForExamWarrentView warrentView;
        protected SignForExamAvatarView avatarView;
        protected SignForExamPayView payView;
        protected RecordMainView recordView;
        protected ExamResultMainView resultView;
        private BaseView currentView;

        public SignForExamView(View view) {
            ButterKnife.bind(this, view);
            initStep();
        }

        /**
         * Only status 0 sets up a view here, showing the institution step with step set to 1.
         * Because this dereferences presenter.getExamInfo(), exam info must exist before this view
         * is constructed.
         */
        private void initStep() {
            switch (presenter.getExamInfo().status) {
                case 0:
                    if (institutionView == null) {
                        institutionView = new SignForExamInstitutionView(mInstitutionStub.inflate());
                        presenter.bindInstitutionView(institutionView);
                    }
                    institutionView.show();
                    currentView = institutionView;
                    step = 1;
                    break;
            }
        }

        /**
         * Authenticated students skip step 3: going from 2 to 3 sets step back to 2 and submits at
         * once. Otherwise step is capped at 6, so 6 becomes 7, is clamped back to 6, and
         * showStep(6) submits again.
         */
        private void moveToNextStep() {
            step++;
            if (step == 3 && AccountManager.getInstance().isStudentAuthenticated()) {
                step = 2;
                setActionText(getString(R.string.TxtSignForExam));
                presenter.submitExam();
            } else {
                if (step > 6) {
                    step = 6;
                }
                showStep(step);
            }
        }

        private void hideCurrentView() {
            if (currentView != null) {
                currentView.hide();
            }
        }

        /**
         * Dispatches on exam status: 0 advances the form, 1 pays, 2 commits, 3 and 4 run the
         * result action, and any other status does nothing.
         */
        protected void onActionClick() {
            KeyboardUtils.hideKeyboard(getActivity());
            switch (presenter.getExamInfo().status) {
                case 0:
                    setActionText(getString(R.string.TxtNextStep));
                    moveToNextStep();
                    break;
                case 1:
                    presenter.onPayClick();
                    break;
                case 2:
                    presenter.onCommitClick();
                    break;
                case 3:
                case 4:
                    presenter.onResultAction();
                    break;
            }
        }

        /**
         * Writes the step into the shared field and resets the button to a visible green next-step
         * state. Steps 1 to 4 enable the button from their processor's readiness, so the user
         * advances only once that form is complete. Steps 5 and 6 show no view and submit the
         * exam.
         */
        public void showStep(int step) {
            SignFragment.this.step = step;
            setActionText(getString(R.string.TxtNextStep));
            setActionBackground(R.drawable.common_btn_green);
            setActionVisible(true);
            switch (SignFragment.this.step) {
                case 1:
                    if (institutionView == null) {
                        institutionView = new SignForExamInstitutionView(mInstitutionStub.inflate());
                    }
                    presenter.bindInstitutionView(institutionView);
                    hideCurrentView();
                    institutionView.show();
                    currentView = institutionView;
                    setActionEnabled(presenter.getInstitutionProcesser().isReady());
                    break;
                case 2:
                    hideCurrentView();
                    setActionEnabled(false);
                    if (nameInfoView == null) {
                        nameInfoView = new SignForExamNameInfoView(mNameInfoStub.inflate());
                        presenter.bindNameInfoView(nameInfoView);
                    }
                    presenter.getNameInfoProcesser().refreshFields();
                    nameInfoView.show();
                    currentView = nameInfoView;
                    setActionEnabled(presenter.getNameInfoProcesser().isFormValid());
                    // Authenticated students submit from this step through moveToNextStep, so the
                    // button shows the sign-up text instead of next step.
                    if (AccountManager.getInstance().isStudentAuthenticated()) {
                        setActionText(getString(R.string.TxtSignForExam));
                    }
                    break;
                case 3:
                    hideCurrentView();
                    setActionEnabled(false);
                    if (warrentView == null) {
                        warrentView = new SignForExamWarrentView(mWarrentStub.inflate());
                        presenter.bindWarrentView(warrentView);
                    }
                    setActionEnabled(presenter.getWarrentProcesser().hasWarrant());
                    warrentView.show();
                    currentView = warrentView;
                    break;
                case 4:
                    hideCurrentView();
                    if (avatarView == null) {
                        avatarView = new SignForExamAvatarView(mAvatarStub.inflate());
                        presenter.bindAvatarView(avatarView);
                    }
                    setActionEnabled(presenter.getAvatarProcesser().hasAvatar());
                    setActionText(getString(R.string.TxtSignForExam));
                    avatarView.show();
                    currentView = avatarView;
                    break;
                case 5:
                case 6:
                    setActionText(getString(R.string.TxtSignForExam));
                    setActionEnabled(true);
                    presenter.submitExam();
                    break;
            }
        }

        /**
         * The action button stays disabled until the record processor reports every recording
         * finished; the presenter is rebound on each call.
         */
        public void showRecordView() {
            if (recordView == null) {
                recordView = new RecordMainView(mRecordStub.inflate());
            }
            presenter.bindRecordView(recordView);
            setActionEnabled(presenter.getRecordProcesser().isAllFinished());
            hideCurrentView();
            currentView = recordView;
            currentView.show();
        }

        /**
         * onActionClick routes this always-enabled button to onPayClick while the status is 1.
         */
        public void showPayView() {
            setActionText(getString(R.string.TxtPayForExam));
            hideCurrentView();
            if (payView == null) {
                payView = new SignForExamPayView(mPayStub.inflate());
            }
            presenter.bindPayView(payView);
            payView.show();
            currentView = payView;
            setHeaderStep(1);
            setActionEnabled(true);
        }

        public void showResultView() {
            if (resultView == null) {
                resultView = new ExamResultMainView(mResultStub.inflate());
            }
            setActionVisible(false);
            presenter.bindResultView(resultView);
            hideCurrentView();
            currentView = resultView;
            currentView.show();
        }
    }

    @BindView(R.id.headerView)
    SignUpForExamTitleView mHeaderView;
    @BindView(R.id.signForExamViewStub)
    ViewStub mSignForExamViewStub;
    SignForExamView signForExamView;
    @BindView(R.id.actionBtn)
    TextView mActionBtn;
    @BindView(R.id.payStub)
    ViewStub mPayStub;
    @BindView(R.id.recordStub)
    ViewStub mRecordStub;
    @BindView(R.id.resultStub)
    ViewStub mResultStub;
    private int requestType = 0;
    @BindView(R.id.loadingBg)
    View mLoadingBg;

    /**
     * Create the fragment only through this factory, because readRequestType reads the same key
     * from getArguments() without a null check.
     */
    public static SignFragment newInstance(int requestType) {
        SignFragment fragment = new SignFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("REQUEST_INT_TYPE", requestType);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void setHeaderStep(int step) {
        mHeaderView.setStep(step);
    }

    @Override
    public void setActionEnabled(boolean enabled) {
        mActionBtn.setEnabled(enabled);
    }

    @Override
    public void initView(Bundle bundle) {
        readRequestType();
        getViewById(R.id.touchView).setOnTouchListener(HideKeyboardTouchListener.getInstance());
    }

    @Override
    public void setActionVisible(boolean visible) {
        mActionBtn.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setActionBackground(int resId) {
        mActionBtn.setBackgroundResource(resId);
    }

    /**
     * Only a non-empty path opens the crop screen. It is started for this fragment, so the crop
     * result reaches onActivityResult, whose 203 branch reads it.
     */
    @Override
    public void onImageLoaded(String path) {
        super.onImageLoaded(path);
        if (!TextUtils.isEmpty(path)) {
            CropImage.activity(Uri.fromFile(new File(path)))
                    .setGuidelines(CropImageView.Guidelines.ON).start(getContext(), this);
        }
    }

    /**
     * The current wizard step, normally 1 to 6. It is written by showStep, moveToNextStep,
     * goToPreviousStep and resetStep, and is passed to updatePhotoPath along with cropped photos.
     */
    int step = 1;

    /**
     * signForExamView must already exist, because this switches straight to the pay view.
     */
    @Override
    public void setRequestType(int requestType) {
        this.requestType = requestType;
        signForExamView.showPayView();
    }

    @Override
    public void setActionText(String text) {
        mActionBtn.setText(text);
    }

    @Override
    public void initLayoutId() {
        layoutId = R.layout.fragment_sign;
    }

    /**
     * Always returns true. A visible share-pass view is hidden first. Otherwise, status 0 goes
     * back one step (or offers to quit on step 1), status 1 returns to the form, and any other
     * status finishes the activity.
     */
    @Override
    public boolean isNeedLoad() {
        super.isNeedLoad();
        ShareExamPassView view = presenter.getSharePassView();
        if (view != null && view.getVisibility() == View.VISIBLE) {
            view.hide();
        } else {
            switch (presenter.getExamInfo().status) {
                case 0:
                    if (step == 1) {
                        showQuitDialog();
                    } else {
                        goToPreviousStep();
                    }
                    break;
                // The recursive call sees status 0 after resetStep, so it lands on
                // goToPreviousStep. An unauthenticated user goes from 4 to 3 and sees the warrant
                // step; an authenticated student goes from 3 to 2 and sees the name info step.
                case 1:
                    presenter.getExamInfo().status = 0;
                    resetStep();
                    isNeedLoad();
                    break;
                default:
                    getActivity().finish();
                    break;
            }
        }
        return true;
    }

    /**
     * The non-cancelable prompt appears only once an institution has been chosen. With no
     * processor or no institution, the activity finishes at once.
     */
    private void showQuitDialog() {
        ExamInstitutionProcess institutionProcess = presenter.getInstitutionProcesser();
        if (institutionProcess != null && institutionProcess.getInstitution() != null) {
            new PlusTwoDialog.Builder(getActivity())
                    .setCancelable(false)
                    .setIcon(R.drawable.pic_luzhi_card_tuichu)
                    .setConfirmBackground(R.drawable.alert_btn_bg)
                    .setCanceledOnTouchOutside(false)
                    .setMessage(getString(R.string.TxtAreYouSureToQuit))
                    .setConfirmListener(ExitConfirmListener.create(this))
                    .build().show();
        } else {
            getActivity().finish();
        }
    }

    /**
     * Called only with status 0 and step above 1, so the new step is at least 1. For example, step
     * 3 becomes 2 and showStep(2) redraws the name info form.
     */
    private void goToPreviousStep() {
        step--;
        setHeaderStep(0);
        setActionEnabled(true);
        signForExamView.showStep(step);
    }

    @Override
    protected void setupListeners() {
        // The presenter is created before initStep because initStep calls into it.
        presenter = new SignForExamPresenter(getContext(), this);
        initStep();
    }

    @Override
    public void registerListeners() {
        registerListeners2();
    }

    void finishActivity() {
        getActivity().finish();
    }

    /**
     * In the 203 (crop) branch, RESULT_OK resolves the Uri to a path, falling back to
     * uri.getPath() when FileUtils returns an empty one. Only an existing file is passed to the
     * presenter with the current step; result code 204 shows the crop error as a toast. The other
     * handled codes act only on RESULT_OK.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 203) {
            CropImage.ActivityResult result = CropImage.getActivityResult(intent);
            if (resultCode == Activity.RESULT_OK) {
                Uri uri = result.getUri();
                String path = FileUtils.getPathFromUri(getActivity(), uri);
                if (TextUtils.isEmpty(path)) {
                    path = uri.getPath();
                }
                if (FileUtils.fileExists(path)) {
                    presenter.updatePhotoPath(step, path);
                    setActionEnabled(true);
                }
            } else if (resultCode == 204) {
                Toast.makeText(getContext(), result.getError().getMessage(), Toast.LENGTH_SHORT).show();
            }
        } else if (2001 == requestCode) {
            if (resultCode == Activity.RESULT_OK) {
                presenter.onCropResult(intent);
            }
        } else if (2002 == requestCode) {
            if (resultCode == Activity.RESULT_OK) {
                presenter.stopRecord();
            }
        } else if (2003 == requestCode) {
            if (resultCode == Activity.RESULT_OK) {
                try {
                    // The address arrives as serialized protobuf nano bytes; a malformed payload
                    // is only logged, and the presenter's address stays unchanged.
                    Data.Address address = Data.Address.parseFrom(intent.getByteArrayExtra("BYTE_ARRAY_DATA_KEY"));
                    presenter.setAddress(address);
                } catch (InvalidProtocolBufferNanoException e) {
                    e.printStackTrace();
                }

            }
        } else if (2004 == requestCode) {
            if (resultCode == Activity.RESULT_OK) {
                presenter.onImageReady(intent.getStringExtra("REQUEST_STRING_TYPE"));
            }
        }
    }

    /**
     * onDestroy dismisses the same shared helper that is attached here.
     */
    private void registerListeners2() {
        PhoneDialHelper.getInstance().attach(getContext());
    }


    @OnClick(R.id.actionBtn)
    public void onClick() {
        signForExamView.onActionClick();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        PhoneDialHelper.getInstance().dismiss();
    }

    @Override
    public void showExamInfo(Data.ExamInfo info) {
        updateViewByStatus();
        showLoading();
    }

    @Override
    public void showLoading() {
        showView(mLoadingBg);
    }

    /**
     * The inner view is ensured first because every branch calls into it. Status 0 only resets the
     * header: a newly built inner view has already shown the institution step in its constructor.
     */
    private void updateViewByStatus() {
        ensureSignForExamView();
        switch (presenter.getExamInfo().status) {
            case 0:
                showFirstStep();
                break;
            case 1:
                showPayView();
                break;
            case 2:
                showCommitStep();
                break;
            case 3:
                showRecordStep();
                break;
            case 4:
                showResultStep();
                break;
        }
    }

    /**
     * Sets the step to return to when leaving the pay state: 4 (the avatar step) or, for
     * authenticated students who skip a step, 3.
     */
    private void resetStep() {
        step = 4;
        if (AccountManager.getInstance().isStudentAuthenticated()) {
            step = 3;
            setActionText(getString(R.string.TxtSignForExam));
        }
    }

    private void showResultStep() {
        setHeaderStep(4);
        signForExamView.showResultView();
    }

    private void showRecordStep() {
        setHeaderStep(3);
        signForExamView.showResultView();
    }

    private void showCommitStep() {
        setHeaderStep(2);
        signForExamView.showRecordView();
        setActionText(getString(R.string.TxtCommitForExam));
    }

    private void showPayView() {
        signForExamView.showPayView();
    }

    /**
     * Inflates the stub once; later calls reuse the stored view, because the same ViewStub cannot
     * be inflated twice.
     */
    private void ensureSignForExamView() {
        if (signForExamView == null) {
            signForExamView = new SignForExamView(mSignForExamViewStub.inflate());
        }
    }

    private void showFirstStep() {
        setHeaderStep(0);
    }

    /**
     * requestType 0 starts a new sign-up: header step 0, the inner view, and an institution fetch.
     * Any other value is treated as an existing exam and its info is fetched.
     */
    private void initStep() {
        presenter.setExamId(requestType);
        if (requestType == 0) {
            showFirstStep();
            ensureSignForExamView();
            presenter.fetchInstitutions();
        } else {
            presenter.fetchExamInfo2();
        }
    }

    private void readRequestType() {
        requestType = getArguments().getInt("REQUEST_INT_TYPE");
    }

    @Override
    public Fragment getFragment() {
        return this;
    }
}
