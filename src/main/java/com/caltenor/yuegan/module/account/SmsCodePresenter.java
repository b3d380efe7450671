/*
 * Checks a phone number, sends an SMS code request, and on success runs a once-a-second countdown
 * on the presenter's Handler that shows the seconds left and re-enables the send button when it
 * reaches the end. The send button is disabled as soon as a request is issued, and it is
 * re-enabled on failure or when the countdown finishes. requestSmsCode and the countdown runnable
 * share the countdown field. Each new request resets the countdown to 60 and replaces the previous
 * request handler.
 */
package com.caltenor.yuegan.module.account;

import android.content.Context;
import android.os.Handler;

import com.caltenor.afdl.utils.StringUtils;
import com.caltenor.apifactory.ApiCallback;
import com.caltenor.base.module.api.ApiRequestHandler;
import com.caltenor.base.module.api.manager.SmsApiManager;
import com.caltenor.base.presenter.BasePresenter;
import com.caltenor.proto.Sms;

public abstract class SmsCodePresenter extends BasePresenter<SmsCodeView> {
    /**
     * 短信API
     */
    private ApiRequestHandler smsRequest;
    private Handler handler = new Handler();
    /**
     * Seconds left. It is reset to 60 for each valid request and counted down by
     * countdownRunnable.
     */
    private int countdown = 60;
    private Runnable countdownRunnable = new Runnable() {
        @Override
        public void run() {
            // The value is shown before it is decremented, so the view sees 60, 59 … 0. Sixty-one
            // ticks later the count is -1 and the loop stops.
            getView().showCountdown(countdown);
            countdown--;
            if (countdown < 0) {
                // Drops any pending posts so that no extra tick runs after the countdown ends.
                handler.removeCallbacksAndMessages(null);
                getView().setSendButtonEnabled(true);
            } else {
                handler.postDelayed(this, 1000);
            }

        }
    };

    public SmsCodePresenter(Context context, SmsCodeView view) {
        super(context, view);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Clears any countdown ticks still queued when the presenter is created.
        handler.removeCallbacksAndMessages(null);
    }

    public void requestSmsCode(String phoneNumber, int type) {
        // The number must be exactly 11 characters long. Otherwise a message goes to the view and
        // no request is sent.
        if (!StringUtils.isLengthInRange(phoneNumber, 11, 11)) {
            getView().onSuccess2("请输入正确的手机号");
        } else {
            countdown = 60;
            // Unregisters the previous request before smsRequest is overwritten, so at most one
            // SMS request stays tracked.
            removeHandler(smsRequest);
            getView().onResume2();
            smsRequest = SmsApiManager.getInstance().fetchSmsCode(phoneNumber, type)
                    .setApiRequestCallback(new ApiCallback<Sms.RequestSmsCodeResp>() {
                        @Override
                        public void onSuccess(Sms.RequestSmsCodeResp requestSmsCodeResp) {
                            showLoading();
                            // The countdown starts only once the server has accepted the request.
                            handler.post(countdownRunnable);
                        }

                        @Override
                        public void onFailure(int errorCode, String errMsg) {
                            showLoading();
                            onError2(errMsg);
                            getView().setSendButtonEnabled(true);
                        }
                    }).go();
            addHandler(smsRequest);
            getView().setSendButtonEnabled(false);
        }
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
}
