/*
 * Drives an exam sign-up flow from form entry through payment, video recording and result display,
 * around one shared Data.ExamInfo that the bound views' processers read and the presenter's
 * setters fill. submitExam copies the form data into a RegisterExamReq. Local auth photos are
 * uploaded first, and the upload events arriving on the event bus feed registerExam2, which
 * registers once both photo URLs are set and then reloads the exam info from the server. Payment
 * runs from a charge-token request through PayManager to a status poll on delayHandler, while
 * recorded videos get a thumbnail, are uploaded and are saved with saveExamVideo2. Each bind
 * method must run before any path that uses its processer, and the event bus registration made in
 * the constructor is released in onCreate.
 */
package com.caltenor.yuegan.module.exam.sign;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.caltenor.afdl.sns.ShareData;
import com.caltenor.afdl.sns.SharePlatform;
import com.caltenor.afdl.sns.SnsManager;
import com.caltenor.afdl.sns.listener.SnsAuthListener;
import com.caltenor.afdl.utils.ActivityHolder;
import com.caltenor.afdl.utils.PathManager;
import com.caltenor.afdl.utils.SystemUtils;
import com.caltenor.afdl.utils.ViewUtils;
import com.caltenor.apifactory.ApiCallback;
import com.caltenor.base.module.account.AccountManager;
import com.caltenor.base.module.api.ApiRequestHandler;
import com.caltenor.base.module.api.manager.BannerApiManager;
import com.caltenor.base.module.api.manager.ExamApiManager;
import com.caltenor.base.module.api.manager.GradeApiManager;
import com.caltenor.base.module.api.manager.InstitutionApiManager;
import com.caltenor.base.module.api.manager.PayApiManager;
import com.caltenor.base.module.api.manager.ShareApiManager;
import com.caltenor.base.module.event.EventBusManager;
import com.caltenor.base.module.share.ShareController;
import com.caltenor.base.presenter.BasePresenter;
import com.caltenor.base.upload.UploadService;
import com.caltenor.base.utils.Base64Utils;
import com.caltenor.dialog.OnConfirmListener;
import com.caltenor.dialog.PlusDialog;
import com.caltenor.config.MApplication;
import com.caltenor.pay.PayCallback;
import com.caltenor.pay.PayManager;
import com.caltenor.proto.Banner;
import com.caltenor.proto.Data;
import com.caltenor.proto.Exam;
import com.caltenor.proto.Grade;
import com.caltenor.proto.Institution;
import com.caltenor.proto.Pay;
import com.caltenor.proto.Share;
import com.caltenor.upload.UploadTask;
import com.caltenor.yuegan.guide.ShareExamPassHelper;
import com.caltenor.yuegan.guide.VideoUtils;
import com.caltenor.yuegan.module.exam.cache.ExamRecordCache;
import com.caltenor.yuegan.module.exam.share.ShareCropViewActivity;
import com.caltenor.yuegan.module.exam.share.SharePassData;
import com.caltenor.yuegan.module.exam.sign.picker.SignProfile;
import com.caltenor.yuegan.module.exam.sign.process.form.AvatarProcess;
import com.caltenor.yuegan.module.exam.sign.process.form.ExamInstitutionProcess;
import com.caltenor.yuegan.module.exam.sign.process.form.NameInfoProcess;
import com.caltenor.yuegan.module.exam.sign.process.form.PayProcess;
import com.caltenor.yuegan.module.exam.sign.process.form.WarrantProcess;
import com.caltenor.yuegan.module.exam.sign.process.record.RecordMainProcesser;
import com.caltenor.yuegan.module.exam.sign.process.result.ResultProcess;
import com.caltenor.yuegan.module.exam.sign.view.record.RecordMainView;
import com.caltenor.yuegan.module.exam.sign.view.result.ExamResultMainView;
import com.caltenor.yuegan.module.exam.sign.view.result.ShareExamPassView;
import com.caltenor.yuegan.module.exam.sign.view.sign.SignForExamAvatarView;
import com.caltenor.yuegan.module.exam.sign.view.sign.SignForExamInstitutionView;
import com.caltenor.yuegan.module.exam.sign.view.sign.SignForExamNameInfoView;
import com.caltenor.yuegan.module.exam.sign.view.sign.SignForExamPayView;
import com.caltenor.yuegan.module.exam.sign.view.sign.SignForExamWarrentView;
import com.fugue.dosomi.k12.kjb.teacher.R;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Each processer owns one view, and the presenter keeps the request handles so that most repeated
 * calls can cancel or remove the previous request before issuing a new one.
 */
public class SignForExamPresenter extends BasePresenter<SignView> {

    /**
     * Views handed in by the bind methods; each is passed to the processer created for it on the
     * first bind.
     */
    protected SignForExamAvatarView avatarView;
    protected SignForExamInstitutionView institutionView;
    protected SignForExamNameInfoView nameInfoView;
    protected SignForExamWarrentView warrantView;
    protected SignForExamPayView payView;

    /**
     * Request handles kept so a later call can cancel, remove or reissue them; each one is also
     * registered with addHandler.
     */
    private ApiRequestHandler examInfoRequest;
    private ApiRequestHandler institutionRequest;
    private ApiRequestHandler gradeRequest;
    private ApiRequestHandler registerRequest;
    private ApiRequestHandler tokenRequest;
    private ApiRequestHandler saveVideoRequest;
    private ApiRequestHandler bannerRequest;
    private ApiRequestHandler resetRequest;
    private ApiRequestHandler shareInfoRequest;

    private RecordMainView recordView;
    private ExamResultMainView resultView;

    /**
     * Shared by the payment poll and the share helper's delayed crop step, so
     * removeCallbacksAndMessages(null) in pollRunnable, in the status-3 branch or in onCreate also
     * drops a crop step that is still waiting.
     */
    private Handler delayHandler = new Handler();
    /**
     * Passed to PayManager.pay and set to null in onCreate, so pay calls made after teardown hand
     * over no callback.
     */
    private PayCallback payCallback = this::onPayResult;

    /**
     * A run clears every other queued run before querying, so one poll chain is left; payTradeNo
     * must already hold the order number stored by checkPayResult.
     */
    private Runnable pollRunnable = new Runnable() {
        @Override
        public void run() {
            delayHandler.removeCallbacksAndMessages(null);
            checkPayResult(payTradeNo);
        }
    };

    /**
     * Each processer is created by its bind method on the first call and stays null until then, so
     * any method that calls a processer needs that bind method to have run first.
     */
    private ExamInstitutionProcess institutionProcesser;
    private NameInfoProcess nameInfoProcesser;
    private WarrantProcess warrantProcesser;
    private AvatarProcess avatarProcesser;
    private PayProcess payProcesser;
    private RecordMainProcesser recordProcesser;
    private ResultProcess resultProcesser;

    /**
     * Set by onShareClick so that the pass view's onHide starts sharing; cleared after every hide,
     * shared or not.
     */
    private boolean pendingShare;
    /**
     * Built empty in the constructor so the setters can write into it, then replaced as a whole by
     * each successful fetchExamInfo2.
     */
    private Data.ExamInfo examInfo;
    private String uploadPath;
    /**
     * Zero means no exam yet; setExamId and a successful registration set it, and fetchExamInfo2
     * passes it when it first builds its request.
     */
    private int examId = 0;
    private ShareExamPassView sharePassView;
    private SignShareHelper shareHelper;
    private SharePlatform selectedPlatform;
    /**
     * Cached after the first successful share-info request so cropAndShare can launch the crop
     * screen without asking again.
     */
    private Share.ShareInfoResp shareInfo;
    /**
     * Created by setExamId(0) and rebuilt by submitExam; its authInfo photo fields are filled as
     * the uploads finish.
     */
    private Exam.RegisterExamReq registerReq;
    private PlusDialog payConfirmDialog;
    private PlusDialog commitDialog;
    private PlusDialog retakeDialog;
    private PlusDialog passDialog;
    /**
     * Counts pending-status answers in the current poll chain; reset to zero whenever a payment
     * succeeds.
     */
    private int pollCount = 0;
    private String payTradeNo;

    /**
     * Hold either a local file or an uploaded URL; in submitExam VideoUtils.isLocal decides
     * whether they must be uploaded before registering.
     */
    public String idCardPath, photoPath;

    /**
     * The mobile number is pre-filled, and both photo paths are too when the stored student has
     * auth info, so a returning student can register without uploading again. The event bus
     * registration lets onEventMainThread receive upload events until onCreate unregisters it.
     */
    public SignForExamPresenter(Context context, SignView view) {
        super(context, view);
        // The nested objects are allocated up front so the bind and setter methods can write their
        // fields without null checks.
        examInfo = new Data.ExamInfo();
        examInfo.institution = new Data.Institution();
        examInfo.profile = new Data.ExamProfile();
        examInfo.gradeInfo = new Data.Grade();
        examInfo.classInfo = new Data.ClassItem();
        examInfo.result = new Data.ExamResult();
        examInfo.address = new Data.Address();
        examInfo.profile.mobile = AccountManager.getInstance().getUserProfile().phone;
        if (AccountManager.getInstance().getStudent() != null && AccountManager.getInstance()
                .getStudent().authinfo != null) {
            idCardPath = AccountManager.getInstance().getStudent().authinfo.idCardPhoto;
            photoPath = AccountManager.getInstance().getStudent().authinfo.photoURL;
        }
        EventBusManager.getInstance().register(this);
    }

    /**
     * Creates the pass view once and reuses it; the exam info is set again on every call so the
     * view shows the latest result.
     */
    private void showExamPass() {
        if (sharePassView == null) {
            sharePassView = ShareExamPassHelper.createSharePassView(view.getFragment().getActivity
                    ());
            // The share button sets pendingShare and hides the view, so sharing starts only after
            // the hide finishes, from onHide.
            sharePassView.listener = new ShareExamPassView.ShareExamPassListener() {
                @Override
                public void onHide() {
                    if (pendingShare) {
                        shareExam();
                    }
                    pendingShare = false;
                }

                @Override
                public void onShow() {

                }
            };
            sharePassView.mShareBtn.setOnClickListener(this::onShareClick);
        }
        sharePassView.setExamInfo(SharePassData.create(examInfo, null));
        sharePassView.show();
    }

    /**
     * Returns without a request until both auth photo URLs are present. When the two photos upload
     * separately, the first success therefore returns early and the second one registers. On
     * success the new exam id is stored in both fields and the exam info reloaded; on failure the
     * action button is enabled again so the user can retry.
     */
    private void registerExam2() {
        if (hasAuthPhotos()) {
            registerRequest = ExamApiManager.getInstance().registerExam(registerReq)
                    .setApiRequestCallback(new ApiCallback<Exam.RegisterExamResp>() {
                        @Override
                        public void onSuccess(Exam.RegisterExamResp resp) {
                            examId = resp.examId;
                            examInfo.examId = examId;
                            fetchExamInfo2();
                            view.setRequestType(examId);
                        }

                        @Override
                        public void onFailure(int code, String message) {
                            showLoading();
                            onError2(message);
                            view.setActionEnabled(true);
                        }
                    }).go();
            addHandler(registerRequest);
        }
    }

    /**
     * Example: an id card URL set but an empty photo URL gives false, so no registration is sent
     * yet.
     */
    private boolean hasAuthPhotos() {
        return !TextUtils.isEmpty(registerReq.authInfo.idCardPhoto) && !TextUtils.isEmpty
                (registerReq.authInfo.photoURL);
    }

    /**
     * Only status 4 shows the action button, and the result code picks its text: 1 and 2 give the
     * appeal text, 3 contact customer, 4 retake video, and 5 to 7 set address on the orange
     * background. Any other code hides the button.
     */
    private void updateResultButtons() {
        if (examInfo.status == 4) {
            view.setActionEnabled(true);
            view.setActionVisible(true);
            view.setActionBackground(R.drawable.common_btn_blue);
            switch (examInfo.result.result) {
                case 1:
                case 2:
                    view.setActionText(getContext().getString(R.string.TxtAppeal));
                    break;
                case 3:
                    view.setActionText(getContext().getString(R.string.TxtContactCustomer));
                    break;
                case 4:
                    view.setActionText(getContext().getString(R.string.TxtRetakeVideo));
                    break;
                case 5:
                case 6:
                case 7:
                    view.setActionBackground(R.drawable.common_btn_orenge);
                    view.setActionText(getContext().getString(R.string.TxtSetAddress));
                    // A city and province already set switch the text to the check-address string,
                    // as setAddress also does.
                    if (examInfo.address != null && !TextUtils.isEmpty(examInfo.address.city) &&
                            !TextUtils.isEmpty(examInfo.address.province)) {
                        view.setActionText(getContext().getString(R.string.TxtCheckAddress));
                    }
                    break;
                default:
                    view.setActionVisible(false);
                    break;
            }
        } else {
            view.setActionVisible(false);
        }
    }

    /**
     * Follows the button chosen in updateResultButtons: codes 1 to 3 call registerListeners, 4
     * asks to confirm a retake, and 5 to 7 open the region picker with the current address and
     * exam id. Other codes and other statuses do nothing.
     */
    private void handleResultAction() {
        if (examInfo.status == 4) {
            switch (examInfo.result.result) {
                case 1:
                case 2:
                case 3:
                    view.registerListeners();
                    break;
                case 4:
                    showRetakeConfirm();
                    break;
                case 5:
                case 6:
                case 7:
                    resultProcesser.openRegionPicker(view.getFragment(), examInfo.address,
                            examInfo.examId);
                    break;
            }
        }
    }

    /**
     * Dismisses each dialog that exists and clears its field, so the show methods build a fresh
     * one on their next call.
     */
    private void dismissDialogs() {
        if (payConfirmDialog != null) {
            payConfirmDialog.dismiss();
            payConfirmDialog = null;
        }
        if (commitDialog != null) {
            commitDialog.dismiss();
            commitDialog = null;
        }
        if (retakeDialog != null) {
            retakeDialog.dismiss();
            retakeDialog = null;
        }
        if (passDialog != null) {
            passDialog.dismissDialog();
            passDialog = null;
        }
    }

    /**
     * Built lazily against the activity current at first use and then reused; confirming calls
     * onPayConfirm, which opens the pay processer's dialog.
     */
    private void showPayConfirm() {
        if (payConfirmDialog == null) {
            payConfirmDialog = new PlusDialog.Builder(ActivityHolder.getInstance().getActivity()).
                    setIcon(R.drawable.pic_fukuan_card_fukuan).setMessage(getContext().getString
                    (R.string.TxtConfirmPayInfo)).setPlusText(getContext().getString(R.string
                    .TxtConfirmPayAction)).setListener(this::onPayConfirm).build();
        }
        payConfirmDialog.show();
    }

    /**
     * Same lazy pattern as showPayConfirm; confirming calls submitVideo, which saves the recorded
     * videos.
     */
    private void showCommitConfirm() {
        if (commitDialog == null) {
            commitDialog = new PlusDialog.Builder(ActivityHolder.getInstance().getActivity()).
                    setIcon(R.drawable.pic_home_card_spshangchuan).setMessage(getContext()
                    .getString(R.string.TxtCommitExamInfo)).setPlusText(getContext().getString(R
                    .string.TxtStartCommit)).setListener(this::submitVideo).build();
        }
        commitDialog.show();
    }

    /**
     * Posts the video list held by the record processer for this exam, replacing any earlier save
     * request. The action button stays disabled until a failure re-enables it. On success the exam
     * info is reloaded and the cached local records for this exam are removed, so they are only
     * dropped once the server has accepted them.
     */
    private void saveExamVideo2() {
        removeHandler(saveVideoRequest);
        saveVideoRequest = ExamApiManager.getInstance().saveExamVideo(examInfo.examId,
                recordProcesser.getVideoInfos()).setApiRequestCallback(new ApiCallback<Exam
                .SaveExamVideoResp>() {
            @Override
            public void onSuccess(Exam.SaveExamVideoResp resp) {
                fetchExamInfo2();
                ExamRecordCache.getInstance().removeRecords(examInfo.examId);
            }

            @Override
            public void onFailure(int code, String message) {
                showLoading();
                onError2(message);
                view.setActionEnabled(true);
            }
        }).go();
        view.setActionEnabled(false);
        showContent();
        addHandler(saveVideoRequest);
    }

    /**
     * Same lazy pattern; confirming calls retakeExam, which resets the exam status on the server.
     */
    private void showRetakeConfirm() {
        if (retakeDialog == null) {
            retakeDialog = new PlusDialog.Builder(ActivityHolder.getInstance().getActivity()).
                    setIcon(R.drawable.pic_jieguo_card_chonglu).setMessage(getContext().getString
                    (R.string.TxtConfirmReTakeInfo)).setPlusText(getContext().getString(R.string
                    .TxtConfirmReTake)).setListener(this::retakeExam).build();
        }
        retakeDialog.show();
    }

    /**
     * Reached only from the pass view's onHide after the share button set pendingShare; the helper
     * is created first if needed.
     */
    private void shareExam() {
        createShareHelper();
        shareHelper.dismissDialog();
    }

    /**
     * Builds the helper once, with event id 1 and the exam id as text. Success, error and cancel
     * each show their own message through onSuccess2.
     */
    private void createShareHelper() {
        if (shareHelper == null) {
            shareHelper = new SignShareHelper(view.getFragment().getActivity(), 1, examInfo
                    .examId + "", new SnsAuthListener() {
                @Override
                public void onSuccess(SnsManager.SnsType snsType) {
                    onSuccess2(getContext().getString(R.string.TxtShareSuccess));
                }

                @Override
                public void onError(SnsManager.SnsType snsType, int i, String s) {
                    onSuccess2(getContext().getString(R.string.TxtShareFailed));
                }

                @Override
                public void onCancel(SnsManager.SnsType snsType) {
                    onSuccess2(getContext().getString(R.string.TxtShareCancel));
                }
            }, examInfo);
        }
    }

    /**
     * Handles the auth-photo uploads enqueued by submitExam. The finished task's key is compared
     * with idCardPath and photoPath to find which field to fill, and the new URL is also stored on
     * the account so a later sign-up can reuse it. A failure shows the sign-up error and
     * re-enables the action button.
     */
    private void handleSignUpload(UploadTask task) {
        switch (task.eventType) {
            case UPLOAD_EVENT_TYPE_FAILED:
                com.orhanobut.logger.Logger.d("上传失败 " + task.token);
                onError2(getContext().getString(R.string.TxtSignUpForExamFail));
                view.setActionEnabled(true);
                break;
            case UPLOAD_EVENT_TYPE_SUCCESS:
                com.orhanobut.logger.Logger.d("上传成功 " + task.path);
                // Each success tries registerExam2, which only proceeds once both URLs are set.
                if (task.key.equals(idCardPath)) {
                    registerReq.authInfo.idCardPhoto = task.path;
                    registerExam2();
                    AccountManager.getInstance().setIdCardPhoto(task.path);
                } else if (task.key.equals(photoPath)) {
                    registerReq.authInfo.photoURL = task.path;
                    registerExam2();
                    AccountManager.getInstance().setPhotoUrl(task.path);
                }
                break;
            case UPLOAD_EVENT_TYPE_IN_PROGRESS:
                com.orhanobut.logger.Logger.d("当前上传进度 " + task.progress + " 文件 " + task.key);
                break;
        }
    }

    /**
     * Builds the video thumbnail on an IO thread and saves it under the cache path, named by the
     * current time in milliseconds. Then, on the main thread, the thumbnail path is added to the
     * intent, the intent is handed to the record processer and the video is uploaded.
     */
    private void createThumbnail(final Intent intent) {
        final String videoPath = intent.getStringExtra("com.jmolsmobile.extraoutputfilename");
        Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                Bitmap videoThumbnail = VideoUtils.createVideoThumbnail(videoPath);
                // Throwing here ends the chain in onError, which does nothing, so a video without
                // a thumbnail is neither passed on nor uploaded.
                if (videoThumbnail == null) {
                    throw new IllegalArgumentException();
                }
                String passPath = PathManager.getInstance().getCachePath() + "/" + System
                        .currentTimeMillis();
                ViewUtils.saveBitmap(videoThumbnail, passPath);
                // The bitmap is recycled right after it is written and before the path is emitted,
                // so nothing downstream may use it.
                videoThumbnail.recycle();
                subscriber.onNext(passPath);
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new
                                                                                                    Subscriber<String>() {
                                                                                                @Override
                                                                                                public void onCompleted() {

                                                                                                }

                                                                                                @Override
                                                                                                public void onError(Throwable e) {

                                                                                                }

                                                                                                @Override
                                                                                                public void onNext(String s) {
                                                                                                    intent.putExtra("com.jmolsmobile.extrathumbnailfilename", s);
                                                                                                    recordProcesser
                                                                                                            .onVideoRecorded(intent);
                                                                                                    onVideoReady(videoPath);
                                                                                                }
                                                                                            }
                );
    }

    /**
     * Forwards every stage of a video upload to the record processer, tagged with the task's total
     * and key so each file can be tracked.
     */
    private void handleProcessUpload(UploadTask task) {
        switch (task.eventType) {
            case UPLOAD_EVENT_TYPE_FAILED:
                com.orhanobut.logger.Logger.d("上传失败 " + task.token);
                recordProcesser.onUploadFailed(task.total, task.key);
                break;
            case UPLOAD_EVENT_TYPE_SUCCESS:
                com.orhanobut.logger.Logger.d("上传成功 " + task.path);
                recordProcesser.onUploadFinished(task.total, task.key,
                        task.path);
                break;
            case UPLOAD_EVENT_TYPE_IN_PROGRESS:
                com.orhanobut.logger.Logger.d("当前上传进度 " + task.progress + " 文件 " + task.key);
                recordProcesser.onUploadProgressed(task.total, task
                        .key, task.progress);
                break;
            case UPLOAD_EVENT_TYPE_START:
                recordProcesser.onUploadStarted(task.total, task
                        .key);
                break;
        }
    }

    /**
     * Stores the order number so pollRunnable can repeat the same query.
     */
    private void checkPayResult(String tradeNo) {
        payTradeNo = tradeNo;
        queryPayStatus(tradeNo);
    }

    // While the payment is pending, the status is polled every 3 seconds, at most 25 times
    private void queryPayStatus(String tradeNo) {
        addHandler(PayApiManager.getInstance().checkPayStatus(tradeNo).setApiRequestCallback(new
                                                                                                     ApiCallback<Pay.GetPayResultResp>() {
            @Override
            public void onSuccess(Pay.GetPayResultResp resp) {
                // Status 2 shows the pay-failed message and ends polling. Status 1 counts a
                // pending answer: the count starts at 0 after a successful payment, answers raise
                // it to 1 through 24 with a new query 3 seconds later each time, and the 25th
                // pending answer reloads the exam info instead. Status 3 drops any queued poll and
                // reloads. Other statuses and request failures end the chain.
                switch (resp.status) {
                    case 2:
                        showLoading();
                        onError2(getContext().getString(R.string.TxtPayFail));
                        break;
                    case 1:
                        pollCount++;
                        if (pollCount < 25) {
                            delayHandler.postDelayed(pollRunnable, 3000);
                        } else {
                            fetchExamInfo2();
                        }
                        break;
                    case 3:
                        delayHandler.removeCallbacksAndMessages(null);
                        fetchExamInfo2();
                        break;
                }
            }

            @Override
            public void onFailure(int code, String message) {

            }
        }).go());
    }

    /**
     * Passes type 2 for videos (submitExam passes 3 for photos), and hashCode() tags the task so
     * onEventMainThread only handles this presenter's uploads.
     */
    private void uploadVideo(String videoPath) {
        uploadPath = videoPath;
        UploadService.enqueueQiniuUpload(uploadPath, 2, hashCode());
    }

    /**
     * A null selectedPlatform means the save button was chosen, so the image goes to the gallery
     * named by the current time, and save errors are only logged. A chosen platform without share
     * info reports a share failure. Otherwise the cached share info is given the image path and
     * shared.
     */
    private void saveOrShareImage(String path) {
        if (selectedPlatform == null) {
            try {
                SystemUtils.saveImageToGallery(getContext(), path, System.currentTimeMillis() +
                        ".png");
                onSuccess2(getContext().getString(R.string.TxtSaveSuccess));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (shareInfo == null) {
            onSuccess2(getContext().getString(R.string.TxtShareFailed));
        } else {
            shareHelper.shareInfo = shareInfo;
            shareHelper.shareInfo.imgsrc = path;
            shareHelper.shareWithPlatform();
        }
    }

    public void onCommitClick() {
        showCommitConfirm();
    }

    /**
     * Replaces any earlier reset request; success reloads the exam info, while failure only shows
     * the message.
     */
    public void resetExamStatus2() {
        removeHandler(resetRequest);
        resetRequest = ExamApiManager.getInstance().resetExamStatus(examInfo.examId)
                .setApiRequestCallback(new ApiCallback<Exam.ResetExamStatusResp>() {
                    @Override
                    public void onSuccess(Exam.ResetExamStatusResp resp) {
                        fetchExamInfo2();
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        onError2(message);
                    }
                }).go();
        showContent();
        addHandler(resetRequest);
    }

    /**
     * Built once with no close button; confirming opens the pass view.
     */
    public void showPassDialog() {
        if (passDialog == null) {
            passDialog = new PlusDialog.Builder(view.getFragment().getActivity()).setCloseVisible
                    (false).setMessage(getContext().getString(R.string.TxExamPassDesc))
                    .setPlusText(getContext().getString(R.string.TxViewYourQualifications))
                    .setListener(new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            showExamPass();
                        }
                    }).build();
        }
        passDialog.show();
    }


    /**
     * Listener of the retake confirm dialog.
     */
    void retakeExam() {
        resetExamStatus2();
    }

    /**
     * Listener of the commit confirm dialog.
     */
    void submitVideo() {
        saveExamVideo2();
    }

    void onPayConfirm() {
        payProcesser.showPayDialog();
    }

    /**
     * The processer is created only on the first call, with the view given then; later calls keep
     * that processer and send it the current exam info again.
     */
    public SignForExamPresenter bindRecordView(RecordMainView recordView) {
        this.recordView = recordView;
        if (recordProcesser == null) {
            recordProcesser = new RecordMainProcesser(getContext(), this, this.recordView);
        }
        recordProcesser.setData(examInfo);
        return this;
    }

    /**
     * The action button is updated for the current status before the processer gets the exam info.
     */
    public SignForExamPresenter bindResultView(ExamResultMainView resultView) {
        this.resultView = resultView;
        if (resultProcesser == null) {
            resultProcesser = new ResultProcess(getContext(), this, this.resultView);
        }
        updateResultButtons();
        resultProcesser.setData(examInfo);
        return this;
    }

    public SignForExamPresenter bindAvatarView(SignForExamAvatarView avatarView) {
        this.avatarView = avatarView;
        if (avatarProcesser == null) {
            avatarProcesser = new AvatarProcess(getContext(), this, this.avatarView);
        }
        return this;
    }

    /**
     * Restores any institution, class and grade already chosen into the processer.
     */
    public SignForExamPresenter bindInstitutionView(SignForExamInstitutionView institutionView) {
        this.institutionView = institutionView;
        if (institutionProcesser == null) {
            institutionProcesser = new ExamInstitutionProcess(getContext(), this, this
                    .institutionView);
        }
        if (examInfo != null) {
            institutionProcesser.setSelection(examInfo.institution, examInfo.classInfo,
                    examInfo.gradeInfo);
        }
        return this;
    }

    /**
     * Pre-fills the form from the stored profile, which holds at least the account's mobile number
     * set in the constructor.
     */
    public SignForExamPresenter bindNameInfoView(SignForExamNameInfoView nameInfoView) {
        this.nameInfoView = nameInfoView;
        if (nameInfoProcesser == null) {
            nameInfoProcesser = new NameInfoProcess(getContext(), this, this.nameInfoView);
        }
        if (examInfo.profile != null) {
            nameInfoProcesser.setData(SignProfile.fromProfile(examInfo.profile));
        }
        return this;
    }

    /**
     * Gives the pay processer the current exam info.
     */
    public SignForExamPresenter bindPayView(SignForExamPayView payView) {
        this.payView = payView;
        if (payProcesser == null) {
            payProcesser = new PayProcess(getContext(), this, this.payView);
        }
        payProcesser.setData(examInfo);
        return this;
    }

    public SignForExamPresenter bindWarrentView(SignForExamWarrentView warrantView) {
        this.warrantView = warrantView;
        if (warrantProcesser == null) {
            warrantProcesser = new WarrantProcess(getContext(), this, this.warrantView);
        }
        return this;
    }

    /**
     * Tears the presenter down. It stops queued polls and share steps, destroys the result view,
     * releases the share helper, drops the pay callback, resets PayManager, dismisses the dialogs
     * and unregisters from the event bus, and only then runs the base class's onCreate.
     */
    @Override
    public void onCreate() {
        delayHandler.removeCallbacksAndMessages(null);
        if (resultView != null) {
            resultView.onDestroy();
        }
        if (shareHelper != null) {
            shareHelper.showDialog();
            shareHelper.release();
            shareHelper = null;
        }
        payCallback = null;
        PayManager.getInstance().reset();
        dismissDialogs();
        EventBusManager.getInstance().unregister(this);
        super.onCreate();
    }

    @Override
    public void onResume2() {

    }

    @Override
    public void onPause2() {

    }

    @Override
    public void onStop2() {

    }

    @Override
    public void onDestroy2() {

    }

    /**
     * Entry point for a finished image; saveOrShareImage chooses between saving and sharing from
     * selectedPlatform.
     */
    public void onImageReady(String path) {
        showLoading();
        saveOrShareImage(path);
    }

    public void onVideoReady(String path) {
        uploadVideo(path);
    }

    /**
     * Removes the previous grade request first so only the latest institution's list is handled. A
     * failure passes null to the processer before showing the error, so the processer also learns
     * that no list arrived.
     */
    public void loadGradeList(int instituteId) {
        if (gradeRequest != null) {
            removeHandler(gradeRequest);
        }
        gradeRequest = GradeApiManager.getInstance().fetchGradeList(instituteId)
                .setApiRequestCallback(new ApiCallback<Grade
                        .FetchGradeListResp>() {
                    @Override
                    public void onSuccess(Grade.FetchGradeListResp resp) {
                        showLoading();
                        institutionProcesser.onGradeListFetched(resp);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        showLoading();
                        institutionProcesser.onGradeListFetched(null);
                        onError2(message);
                    }
                }).go();
        addHandler(gradeRequest);
    }

    public Data.ExamInfo getExamInfo() {
        return examInfo;
    }

    public void onResultAction() {
        handleResultAction();
    }

    /**
     * Request type 3 updates the id card path and the warrant view, and 4 updates the photo path
     * and the avatar view; other types are ignored. The matching bind method must have run, as the
     * processer is used without a null check.
     */
    public void updatePhotoPath(int requestType, String path) {
        switch (requestType) {
            case 3:
                idCardPath = path;
                warrantProcesser.setWarrant(idCardPath);
                break;
            case 4:
                photoPath = path;
                avatarProcesser.setAvatar(photoPath);
                break;
        }
    }

    public void onCropResult(Intent data) {
        createThumbnail(data);
    }

    public void onSharePass() {
        showExamPass();
    }

    /**
     * Only marks the share and hides the view; the share itself waits for the pass view's onHide.
     */
    void onShareClick(View view) {
        pendingShare = true;
        sharePassView.hide();
    }

    public ShareExamPassView getSharePassView() {
        return sharePassView;
    }

    public ExamInstitutionProcess getInstitutionProcesser() {
        return institutionProcesser;
    }

    // Before registration (status 0) uploads are the auth photos, afterwards the exam videos
    public void onEventMainThread(UploadTask task) {
        // Tasks enqueued by another presenter carry a different hashCode and are ignored.
        if (task.index == hashCode()) {
            if (examInfo.status == 0) {
                handleSignUpload(task);
            } else {
                handleProcessUpload(task);
            }
        }
    }

    /**
     * Cancel only calls showLoading, and failure also shows the pay-failed message. Success
     * restarts the poll count and polls with the order number taken from the request. In every
     * case the request is then detached from the result.
     */
    void onPayResult(PayManager.PayResult result) {
        switch (result.getState()) {
            case PAY_STATE_CANCEL:
                showLoading();
                break;
            case PAY_STATE_FAILURE:
                showLoading();
                onError2(getContext().getString(R.string.TxtPayFail));
                break;
            case PAY_STATE_SUCCESS:
                pollCount = 0;
                checkPayResult(result.getRequest().getOrderNo());
                break;
        }
        result.setRequest(null);
    }

    public void setAddress(Data.Address address) {
        // Null or partial addresses are stored but leave the button text unchanged.
        examInfo.address = address;
        if (examInfo.address != null && !TextUtils.isEmpty(examInfo.address.city) &&
                !TextUtils.isEmpty(examInfo.address.province)) {
            view.setActionText(getContext().getString(R.string.TxtCheckAddress));
        }
    }

    /**
     * Stores the picks by reference; submitExam later reads their iid, cid and gid.
     */
    public void setInstitutionInfo(Data.Institution institution, Data.ClassItem classInfo, Data
            .Grade gradeInfo) {
        examInfo.institution = institution;
        examInfo.classInfo = classInfo;
        examInfo.gradeInfo = gradeInfo;
    }

    /**
     * Copies each field into the existing profile object and enables the action button, which
     * leads to submitExam.
     */
    public void setProfile(SignProfile profile) {
        examInfo.profile.birthday = profile.birthday;
        examInfo.profile.gender = profile.gender;
        examInfo.profile.mobile = profile.mobile;
        examInfo.profile.stuName = profile.name;
        view.setActionEnabled(true);
    }

    public NameInfoProcess getNameInfoProcesser() {
        return nameInfoProcesser;
    }

    public WarrantProcess getWarrentProcesser() {
        return warrantProcesser;
    }

    public AvatarProcess getAvatarProcesser() {
        return avatarProcesser;
    }

    /**
     * Asks for a charge token for this exam: channel 1 when wechat is true, 2 otherwise. The token
     * is Base64 text holding a protobuf message. A response with channel 2 is read as an Ali token
     * and any other as a WeChat token, and its fields are copied into a PayManager request. A
     * parse error leaves the request null and shows the pay-failed message; otherwise
     * PayManager.pay reports back through payCallback to onPayResult.
     */
    public void requestPayToken(boolean wechat) {
        removeHandler(tokenRequest);
        tokenRequest = PayApiManager.getInstance().requestChargeToken(wechat ? 1 : 2, examInfo
                .examId + "").setApiRequestCallback(new ApiCallback<Pay.PayTokenResp>() {
            @Override
            public void onSuccess(Pay.PayTokenResp resp) {
                PayManager.PayRequest payRequest = null;
                try {
                    if (resp.channel == 2) {
                        Pay.AliToken aliToken = Pay.AliToken.parseFrom(Base64Utils.decode(resp
                                .token));
                        payRequest = new PayManager.PayRequest().setActivity(ActivityHolder.getInstance()
                                .getActivity()).setPayMethod(PayManager.PayMethod.PAY_METHOD_ALI)
                                .setOrderNo(resp.tradeId).
                                        setSubject(aliToken.originParam).setBody(aliToken.sign)
                                .setNotifyUrl(aliToken.signType);
                    } else {
                        Pay.WxToken wxToken = Pay.WxToken.parseFrom(Base64Utils.decode(resp.token));
                        payRequest = new PayManager.PayRequest().setPartnerId(wxToken.partnerid).setPayMethod
                                (PayManager.PayMethod
                                        .PAY_METHOD_WECHAT).setOrderNo(resp.tradeId).setPrepayId
                                (wxToken.prepayid).setNonceStr(wxToken.noncestr).setTimeStamp
                                (wxToken.timestamp).setBody(wxToken.sign).setSign(wxToken
                                .packageValue);
                    }
                } catch (InvalidProtocolBufferNanoException e) {
                    e.printStackTrace();
                    payRequest = null;
                }
                if (payRequest == null) {
                    onError2(getContext().getString(R.string.TxtPayFail));
                } else {
                    PayManager.getInstance().pay(payRequest, payCallback);
                }
            }

            @Override
            public void onFailure(int code, String message) {
                showLoading();
                onError2(message);
            }
        }).go();
        showContent();
        addHandler(tokenRequest);
    }

    /**
     * Zero starts a fresh registration request. Call this before fetchExamInfo2 first runs, since
     * that request is built with the id current at that time.
     */
    public SignForExamPresenter setExamId(int examId) {
        this.examId = examId;
        if (examId == 0) {
            registerReq = new Exam.RegisterExamReq();
        }
        return this;
    }

    /**
     * Does nothing before bindRecordView; otherwise asks the processer to retry recording.
     */
    public void stopRecord() {
        if (recordProcesser != null) {
            recordProcesser.retryRecord();
        }
    }

    public RecordMainProcesser getRecordProcesser() {
        return recordProcesser;
    }

    /**
     * Uses the cached share info when present. Otherwise the share-info request is built once and
     * issued on each call. Both answers launch the crop screen, with null share info on failure,
     * and only a success caches it.
     */
    public void cropAndShare() {
        if (shareInfo != null) {
            ShareCropViewActivity.launch(view.getFragment(), examInfo, shareInfo);
        } else {
            if (shareInfoRequest == null) {
                shareInfoRequest = ShareApiManager.getInstance().requestShareInfo(1, examInfo
                        .examId + "").setApiRequestCallback(new ApiCallback<Share.ShareInfoResp>
                                                                    () {
                    @Override
                    public void onSuccess(Share.ShareInfoResp resp) {
                        showContent();
                        shareInfo = resp;
                        ShareCropViewActivity.launch(SignForExamPresenter.this.view.getFragment()
                                , examInfo, resp);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        showContent();
                        ShareCropViewActivity.launch(SignForExamPresenter.this.view.getFragment(),
                                examInfo, null);
                    }
                });
                addHandler(shareInfoRequest);
            }
            shareInfoRequest.go();
        }
    }

    /**
     * Copies the profile and institution picks into a new registration request. When neither auth
     * photo path is local, both are sent as they are. Otherwise both are uploaded tagged with this
     * presenter's hashCode, and handleSignUpload finishes the registration. The action button is
     * disabled here and re-enabled by the failure paths.
     */
    public void submitExam() {
        showContent();
        getView().setActionEnabled(false);
        removeHandler(registerRequest);
        registerReq = new Exam.RegisterExamReq();
        registerReq.birthday = examInfo.profile.birthday;
        registerReq.gender = examInfo.profile.gender;
        registerReq.mobile = examInfo.profile.mobile;
        registerReq.name = examInfo.profile.stuName;
        registerReq.institutionId = examInfo.institution.iid;
        registerReq.classId = examInfo.classInfo.cid;
        registerReq.gradeId = examInfo.gradeInfo.gid;
        registerReq.examId = examInfo.examId;
        registerReq.authInfo = new Data.Authority();
        // getStudent can be null, as the constructor's check shows; any exception here is only
        // logged and does not stop the registration.
        try {
            AccountManager.getInstance().getStudent().name = registerReq.name;
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!VideoUtils.isLocal(idCardPath) && !VideoUtils.isLocal(photoPath)) {
            registerReq.authInfo.idCardPhoto = idCardPath;
            registerReq.authInfo.photoURL = photoPath;
            registerExam2();
        } else {
            UploadService.enqueueQiniuUpload(idCardPath, 3, hashCode());
            UploadService.enqueueQiniuUpload(photoPath, 3, hashCode());
        }
    }

    /**
     * Builds the request once; later calls cancel the running request and issue it again.
     */
    public void fetchInstitutions() {
        if (institutionRequest == null) {
            institutionRequest = InstitutionApiManager.getInstance()
                    .fetchInstitutionList()
                    .setApiRequestCallback(new ApiCallback<Institution
                            .FetchInstitutionListResp>() {
                        @Override
                        public void onSuccess(Institution.FetchInstitutionListResp resp) {
                            showLoading();
                            SignForExamPresenter.this.view.showLoading();
                            institutionProcesser.onInstitutionListFetched(resp);
                        }

                        @Override
                        public void onFailure(int code, String message) {
                            showLoading();
                            institutionProcesser.onInstitutionListFetched(null);
                            onError2(message);
                        }
                    });
            addHandler(institutionRequest);
        } else {
            institutionRequest.cancel();
        }
        showContent();
        institutionRequest.go();
    }

    /**
     * Same build-once, cancel-and-reissue pattern as fetchInstitutions. Success replaces examInfo
     * with the server copy and shows it; objects handed to processers earlier are not updated
     * here.
     */
    public void fetchExamInfo2() {
        showContent();
        if (examInfoRequest == null) {
            examInfoRequest = ExamApiManager.getInstance().fetchExamInfo(examId)
                    .setApiRequestCallback(new ApiCallback<Exam.FetchExamInfoResp>() {
                        @Override
                        public void onSuccess(Exam.FetchExamInfoResp resp) {
                            showLoading();
                            examInfo = resp.info;
                            SignForExamPresenter.this.view.showExamInfo(examInfo);
                            showLoading();
                        }

                        @Override
                        public void onFailure(int code, String message) {
                            showLoading();
                            onError2(message);
                        }
                    });
            addHandler(examInfoRequest);
        } else {
            examInfoRequest.cancel();
        }
        examInfoRequest.go();
    }

    /**
     * Requests banner type 2 and uses only the first entry's URL, which goes to whichever of the
     * result and record processers exist. An empty list or a failure shows nothing.
     */
    public void fetchBanner2() {
        if (bannerRequest == null) {
            bannerRequest = BannerApiManager.getInstance().fetchBanner(2)
                    .setApiRequestCallback(new ApiCallback<Banner
                            .AdvBannerResp>() {
                        @Override
                        public void onSuccess(Banner.AdvBannerResp advBannerResp) {
                            if (advBannerResp.info.length > 0) {
                                try {
                                    String url = advBannerResp.info[0].url;
                                    if (resultProcesser != null) {
                                        resultProcesser.showBanner(url);
                                    }
                                    if (recordProcesser != null) {
                                        recordProcesser.showExamBanner(url);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        @Override
                        public void onFailure(int code, String message) {

                        }
                    });
            addHandler(bannerRequest);
        }
        bannerRequest.go();
    }

    public void onPayClick() {
        showPayConfirm();
    }

    /**
     * Share controller for this exam that routes a chosen platform through the crop screen before
     * sharing.
     */
    class SignShareHelper extends ShareController<Data.ExamInfo> {

        public SignShareHelper(Activity activity, int eventId, String shareId, SnsAuthListener
                authListener, Data.ExamInfo data) {
            super(activity, eventId, shareId, authListener, data);
        }

        @Override
        public void selectPlatform(SharePlatform platform, int action) {
            // The request receives the chosen platform, which its share report names.
            // The save button clears both fields, so a null selectedPlatform means "save to
            // gallery" in saveOrShareImage.
            this.platform = platform;
            request.platform = this.platform;
            if (action == R.id.save_btn) {
                selectedPlatform = null;
                this.platform = null;
            } else {
                selectedPlatform = platform;
            }
            // After 210 ms cancelRequest calls cropAndShare, and saveOrShareImage, run from
            // onImageReady, later reads the selectedPlatform set here.
            delayHandler.postDelayed(this::cancelRequest, 210);
        }

        void cancelRequest() {
            cropAndShare();
        }

        /**
         * Does nothing when the share info is null; otherwise the share is sent silently to the
         * platform kept by selectPlatform.
         */
        @Override
        public void shareContent(Share.ShareInfoResp shareInfoResp, SnsManager.SnsType snsType,
                                 SnsAuthListener snsAuthListener) {
            if (shareInfoResp != null) {
                ShareData shareData = new ShareData().setDescription(shareInfoResp.text).setUrl
                        (shareInfoResp.imgsrc).setSilent(true).setImageUrl(shareInfoResp.url)
                        .setPlatform(this.platform).setTitle(MApplication.initSdks()
                                .getResources().getString(R.string.app_name)).setImagePath
                                (MApplication.initSdks().getResources().getString(R.string
                                        .app_name));
                // Assigning snsType inside the call keeps the field equal to the type this share
                // used.
                SnsManager.getInstance().share(ActivityHolder.getInstance().getActivity(), this
                        .snsType = snsType, shareData, snsAuthListener);
            }
        }
    }
}
