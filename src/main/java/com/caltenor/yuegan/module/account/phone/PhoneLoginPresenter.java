/*
 * Validates phone-login input and sends the mobile login request. login removes spaces from the
 * number, then requires exactly 11 characters, all digits, and a non-empty SMS code. It stops at
 * the first failed check with a message to the view. Passing input replaces any earlier login
 * handler, issues the request through TUserApiManager and registers it with the base presenter. A
 * successful response goes to LoginManager. Sending the SMS code is inherited from
 * SmsCodePresenter.
 */
package com.caltenor.yuegan.module.account.phone;

import android.content.Context;
import android.text.TextUtils;

import com.caltenor.afdl.utils.StringUtils;
import com.caltenor.apifactory.ApiCallback;
import com.caltenor.base.module.account.LoginManager;
import com.caltenor.base.module.api.ApiRequestHandler;
import com.caltenor.base.module.api.manager.TUserApiManager;
import com.caltenor.proto.Tuser;
import com.caltenor.yuegan.guide.InputFormatUtils;
import com.caltenor.yuegan.module.account.SmsCodePresenter;
import com.fugue.dosomi.k12.kjb.teacher.R;

public class PhoneLoginPresenter extends SmsCodePresenter {
    private ApiRequestHandler loginRequest;

    public PhoneLoginPresenter(Context context, PhoneLoginView view) {
        super(context, view);
    }

    public void login(String phoneNumber, String smsCode) {
        // An 11-character value such as "12345678901" passes the length and digit checks.
        // "1234567890" (10 characters) stops at the length check, and "1234567890a" stops at the
        // digit check.
        String clearNumber = InputFormatUtils.removeSpaces(phoneNumber);
        //验证手机号码格式
        if (!StringUtils.isLengthInRange(clearNumber, 11, 11)) {
            getView().onSuccess2("请输入正确的手机号");
            return;
        }
        if (!TextUtils.isDigitsOnly(clearNumber)) {
            onError2(getContext().getString(R.string.TxtPhoneHint));
            return;
        }
        if (TextUtils.isEmpty(smsCode)) {
            onError2(getContext().getString(R.string.TxtSmsCodeHint));
            return;
        }
        //手机号登录
        removeHandler(loginRequest);
        loginRequest = TUserApiManager.getInstance().mobileLogin(clearNumber, smsCode)
                .setApiRequestCallback(new ApiCallback<Tuser.teacherMobileLoginResp>() {
                    @Override
                    public void onSuccess(Tuser.teacherMobileLoginResp response) {
                        handleLoginResp(response);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        showLoading();
                        onError2(message);
                    }

                    public void handleLoginResp(Tuser.teacherMobileLoginResp resp) {
                        showLoading();
                        // LoginManager takes over from here with the server response.
                        LoginManager.getInstance().handleTeacherMobileLogin(resp);
                    }
                }).go();
        addHandler(loginRequest);
        showContent();
    }
}
