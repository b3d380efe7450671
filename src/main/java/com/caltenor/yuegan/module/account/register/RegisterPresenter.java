/*
 * Validates registration input and sends the register request, and separately requests an SMS code
 * and then runs a one-second countdown on the view. Both network calls follow one pattern. The
 * earlier request handler goes to removeHandler, a new request is built with a callback and
 * started, and its handler goes to addHandler. A successful registration is handed to
 * LoginManager. Failures reach the view through onError2 with the server text.
 */
package com.caltenor.yuegan.module.account.register;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.caltenor.afdl.utils.StringUtils;
import com.caltenor.apifactory.ApiCallback;
import com.caltenor.base.module.account.LoginManager;
import com.caltenor.base.module.api.ApiRequestHandler;
import com.caltenor.base.module.api.manager.SmsApiManager;
import com.caltenor.base.module.api.manager.TUserApiManager;
import com.caltenor.base.presenter.BasePresenter;
import com.caltenor.proto.Sms;
import com.caltenor.proto.Tuser;
import com.caltenor.proto.User;
import com.caltenor.yuegan.guide.InputFormatUtils;
import com.fugue.dosomi.k12.kjb.teacher.R;

public class RegisterPresenter extends BasePresenter<RegisterView> {
    private ApiRequestHandler registerRequest;
    private ApiRequestHandler smsRequest;

    private Handler handler = new Handler();
    /**
     * Seconds left in the SMS countdown; requestSmsCode resets it to 60 before each request.
     */
    private int countdownSeconds = 60;

    /**
     * Shows the value first and then decrements it. Starting at 60, the view sees 60, 59 … 0; on
     * the next tick the value is -1, the loop stops and the code button is enabled again.
     */
    private Runnable countdownRunnable = new Runnable() {
        @Override
        public void run() {
            view.showCountdown(countdownSeconds);
            countdownSeconds--;
            if (countdownSeconds < 0) {
                handler.removeCallbacksAndMessages(null);
                view.setCodeButtonEnabled(true);
            } else {
                handler.postDelayed(this, 1000);
            }
        }
    };

    public RegisterPresenter(Context context, RegisterView view) {
        super(context, view);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onResume2() {

    }

    @Override
    public void onPause2() {

    }

    /**
     * Checks run in order and only the first failure is shown. The phone, with spaces removed,
     * must be at least 6 characters and all digits. The SMS code must be non-empty, the password
     * at least 6 characters, and the user name non-empty. For example, "138 0013" becomes
     * "1380013", 7 digits, and passes.
     */
    public void register(String cellPhone, String smscode, String pwd, String userName){
        cellPhone = InputFormatUtils.removeSpaces(cellPhone);
        if (TextUtils.isEmpty(cellPhone)||cellPhone.length()<6){
            onError2(getContext().getString(R.string.TxtPhoneHint));
        } else if (!TextUtils.isDigitsOnly(cellPhone)) {
            onError2(getContext().getString(R.string.TxtPhoneHint));
        } else if (TextUtils.isEmpty(smscode)){
            onError2(getContext().getString(R.string.TxtSmsCodeHint));
        } else if (TextUtils.isEmpty(pwd)||pwd.length()<6){
            onError2(getContext().getString(R.string.TxtPwdHint));
        } else if (TextUtils.isEmpty(userName)){
            onError2(getContext().getString(R.string.TxtNickNameHint));
        } else {
            showContent();
            // The earlier request's handler is passed to removeHandler before the field is
            // overwritten; on the first call the field is null.
            removeHandler(registerRequest);
            registerRequest = TUserApiManager.getInstance().requestRegister(cellPhone,pwd,smscode,userName)
                    .setApiRequestCallback(new ApiCallback<Tuser.teacherRegisterResp>() {
                        @Override
                        public void onSuccess(Tuser.teacherRegisterResp response) {
                            showLoading();
                            // Profile and session id are copied into the phone-registration
                            // response type that onRegisterSuccess takes; its first argument is
                            // null.
                            User.UserPhoneRegisterResp resp = new User.UserPhoneRegisterResp();
                            resp.profile = response.profile;
                            resp.sessId = response.sessId;
                            LoginManager.getInstance().onRegisterSuccess(null, resp);
                        }

                        @Override
                        public void onFailure(int code, String response) {
                            showLoading();
                            onError2(response);
                        }
                    })
                    .go();
            addHandler(registerRequest);
        }
    }


    @Override
    public void onStop2() {

    }

    @Override
    public void onDestroy2() {

    }

    /**
     * Both length bounds are 11. Otherwise the fixed prompt goes to the view through onSuccess2
     * and no request is made.
     */
    public void requestSmsCode(String cellPhone){
        if (!StringUtils.isLengthInRange(cellPhone, 11, 11)) {
            getView().onSuccess2("请输入正确的手机号");
        } else {
            countdownSeconds = 60;
            removeHandler(smsRequest);
            view.onResume2();
            smsRequest =  SmsApiManager.getInstance().fetchSmsCode(cellPhone, 1)
                                .setApiRequestCallback(new ApiCallback<Sms.RequestSmsCodeResp>() {
                                    @Override
                                    public void onSuccess(Sms.RequestSmsCodeResp response) {
                                        showLoading();
                                        // The countdown starts only once the request succeeds.
                                        handler.post(countdownRunnable);
                                    }

                                    @Override
                                    public void onFailure(int code, String response) {
                                        showLoading();
                                        onError2(response);
                                        view.setCodeButtonEnabled(true);
                                    }
                                })
                                .go();
            addHandler(smsRequest);
            // Disabled as soon as the request is started; it is enabled again when the countdown
            // passes zero or the request fails.
            view.setCodeButtonEnabled(false);
        }
    }


}
