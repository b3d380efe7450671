/*
 * Runs the password reset flow. requestSmsCode asks SmsApiManager for a code and, on success, runs
 * a one-second countdown on a Handler that updates the view and re-enables the resend label when
 * it runs out. resetPwd2 validates the phone, password and code, halts any countdown, and sends
 * the reset through UserApiManager, closing the page on success. Each request is kept in a field
 * and registered with addHandler; the previous request is passed to removeHandler before a new one
 * replaces it.
 */
package com.caltenor.yuegan.module.account.pwd.reset;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.caltenor.apifactory.ApiCallback;
import com.caltenor.base.module.api.ApiRequestHandler;
import com.caltenor.base.module.api.manager.SmsApiManager;
import com.caltenor.base.module.api.manager.UserApiManager;
import com.caltenor.base.presenter.BasePresenter;
import com.caltenor.proto.Sms;
import com.caltenor.proto.User;
import com.caltenor.yuegan.guide.InputFormatUtils;
import com.fugue.dosomi.k12.kjb.teacher.R;

public class ResetPwdPresenter extends BasePresenter<ResetPwdView> {

    public ResetPwdPresenter(Context context, ResetPwdView view) {
        super(context, view);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Drops any countdown ticks still queued on the handler, so a stale task cannot update the
        // view.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * The no-argument constructor binds the handler to the looper of the thread that constructs
     * the presenter.
     */
    private Handler handler = new Handler();

    private int countdown = 60;
    /**
     * Each run shows the current value and then decrements it. Starting from 60, the view sees 60,
     * 59 … 0 over 61 runs spaced 1000 ms apart. After 0 is shown the counter reaches -1, posting
     * stops, and the resend label is enabled again.
     */
    private Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            view.showCountdown(countdown);
            countdown--;
            if (countdown < 0) {
                handler.removeCallbacksAndMessages(null);
                view.setLeftTimeEnabled(true);
            } else {
                handler.postDelayed(this, 1000);
            }
        }
    };

    private ApiRequestHandler smsRequest;
    private ApiRequestHandler resetRequest;

    /**
     * 请求验证码
     */
    public void requestSmsCode(String phone) {
        // Spaces are removed before the emptiness check, so an input made only of spaces counts as
        // empty.
        String nPhone = InputFormatUtils.removeSpaces(phone);
        if (TextUtils.isEmpty(nPhone)) {
            onError2(getContext().getString(R.string.TxtPhoneHint));
        } else {
            // The counter is reset before each request so a new send starts from 60 rather than
            // from where the last countdown stopped.
            countdown=60;
            // The previous request handle is passed here; it is null on the first call.
            removeHandler(smsRequest);
            smsRequest=SmsApiManager.getInstance().fetchSmsCode(nPhone, 2).setApiRequestCallback(new ApiCallback<Sms.RequestSmsCodeResp>(){
                @Override
                public void onSuccess(Sms.RequestSmsCodeResp data) {
                    // Resend stays disabled while the countdown runs; the countdown task
                    // re-enables it when it ends.
                    view.setLeftTimeEnabled(false);
                    handler.post(countdownTask);
                    showLoading();
                }

                @Override
                public void onFailure(int code, String message) {
                    showLoading();
                    // On failure no countdown starts, so the resend label is re-enabled right
                    // away.
                    view.setLeftTimeEnabled(true);
                    onError2(message);
                }
            }).go();
            addHandler(smsRequest);
        }
    }

    /**
     * 重置密码
     */
    public void resetPwd2(String phone, String pwd, String smsCode){
        String nPhone=InputFormatUtils.removeSpaces(phone);
        if(TextUtils.isEmpty(nPhone)){
            onError2(getContext().getString(R.string.TxtPhoneHint));
        }else{
            // A password must have at least 6 characters, the same rule the fragment uses for its
            // commit button.
            if(TextUtils.isEmpty(pwd)||pwd.length()<6){
                onError2(getContext().getString(R.string.TxtPwdHint));
            }else{
                if(TextUtils.isEmpty(smsCode)){
                    onError2(getContext().getString(R.string.TxtSmsCodeHint));
                }else{
                    // The countdown is stopped and its text reset before submitting, so a running
                    // timer cannot re-enable resend during the request; only a failed reset
                    // re-enables it.
                    handler.removeCallbacksAndMessages(null);
                    view.setLeftTimeEnabled(false);
                    view.showCountdown(0);
                    removeHandler(resetRequest);
                    resetRequest = UserApiManager.getInstance().resetPwd(nPhone,pwd, smsCode)
                            .setApiRequestCallback(new ApiCallback<User.ResetUserPhonePwdResp>() {
                                @Override
                                public void onSuccess(User.ResetUserPhonePwdResp data) {
                                    showLoading();
                                    onSuccess2(getContext().getString(R.string.TxtModifySuccess));
                                    view.closePage();
                                }

                                @Override
                                public void onFailure(int code, String message) {
                                    showLoading();
                                    view.setLeftTimeEnabled(true);
                                    onError2(message);
                                }
                            }).go();
                    // This runs as soon as go() returns, not when the response arrives.
                    showContent();
                    addHandler(resetRequest);
                }
            }
        }
    }

    @Override
    public void onStop2() {

    }

    @Override
    public void onPause2() {

    }

    @Override
    public void onResume2() {

    }

    @Override
    public void onDestroy2() {

    }
}
