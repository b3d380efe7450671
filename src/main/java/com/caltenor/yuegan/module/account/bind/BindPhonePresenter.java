/*
 * Checks the phone-binding input and sends the bind request, reporting results to a BindPhoneView.
 * bindPhone validates first and returns early with an error message on bad input. Otherwise it
 * replaces any earlier request handle with a new one and registers it with the base presenter. On
 * success the view is told before LoginManager processes the response.
 */
package com.caltenor.yuegan.module.account.bind;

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

public class BindPhonePresenter extends SmsCodePresenter {
    /**
     * Handle of the latest bind request, so a repeated submit can remove the earlier one before
     * starting another.
     */
    private ApiRequestHandler requestHandler;

    public BindPhonePresenter(Context context, BindPhoneView view) {
        super(context, view);
    }

    public void bindPhone(String phone, String code) {
        // Spaces are stripped first, so grouped input such as "123 4567 8901" becomes
        // "12345678901" and passes the 11-character check.
        String phoneText = InputFormatUtils.removeSpaces(phone);
        // Exactly 11 characters are required; unlike the later checks, this failure passes a
        // literal message instead of a resource string.
        if (!StringUtils.isLengthInRange(phoneText, 11, 11)) {
            onError2("请输入正确的手机号");
            return;
        }
        // Catches 11-character input that contains non-digits, such as letters or punctuation.
        if (!TextUtils.isDigitsOnly(phoneText)) {
            onError2(getContext().getString(R.string.TxtPhoneHint));
            return;
        }
        if (TextUtils.isEmpty(code)) {
            onError2(getContext().getString(R.string.TxtSmsCodeHint));
            return;
        }

        // Drops the previous request's handle before issuing a new one, so only the latest request
        // stays registered.
        removeHandler(requestHandler);
        requestHandler = TUserApiManager.getInstance().snsBindMobile(phoneText, code)
                .setApiRequestCallback(new ApiCallback() {
                    public void handleBindResult(Tuser.SnsBindMobileResp result) {
                        showLoading();
                        ((BindPhoneView) getView()).onBindSuccess();
                        LoginManager.getInstance().handleBindMobile(result);
                    }

                    @Override
                    public void onFailure(int i, String s) {
                        showLoading();
                        ((BindPhoneView) getView()).showError(s);
                    }

                    @Override
                    public void onSuccess(Object o) {
                        // The untyped success result is cast to the bind response; a different
                        // response type would throw here.
                        handleBindResult((Tuser.SnsBindMobileResp) o);
                    }
                }).go();
        // Registered with the base presenter after go(), so the presenter tracks the request for
        // as long as it runs.
        addHandler(requestHandler);
        showContent();
    }

}
