/*
 * Validates the login input and sends the account and password login request, reporting results to
 * a LoginView. login rejects an empty account or a short password with an error message. Otherwise
 * it replaces the earlier request handle and registers the new one. A failure with code 1001 is
 * replaced by a fixed message. On success the view is told first, and the response then goes to
 * LoginManager.
 */
package com.caltenor.yuegan.module.account.login;

import android.content.Context;
import android.text.TextUtils;

import com.caltenor.apifactory.ApiCallback;
import com.caltenor.base.module.account.LoginManager;
import com.caltenor.base.module.api.ApiRequestHandler;
import com.caltenor.base.module.api.manager.UserApiManager;
import com.caltenor.base.presenter.BasePresenter;
import com.caltenor.proto.User;
import com.caltenor.yuegan.guide.InputFormatUtils;
import com.fugue.dosomi.k12.kjb.teacher.R;

public class LoginPresenter extends BasePresenter<LoginView> {
    /**
     * Handle of the latest login request, replaced on each submit that passes validation.
     */
    private ApiRequestHandler requestHandler;

    public LoginPresenter(Context context, LoginView view) {
        super(context, view);
    }

    /**
     * The lifecycle hooks are no-ops, so nothing here is paused or released with the screen.
     */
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

    public void login(String phone, String password) {
        String account = InputFormatUtils.removeSpaces(phone);
        // The account is checked after space removal, so input made only of spaces counts as
        // empty.
        if (TextUtils.isEmpty(account)) {
            onError2(getContext().getString(R.string.TxtPhoneHint));
            return;
        }
        // Passwords shorter than six characters are rejected, e.g. "abc12" (5) fails and "abc123"
        // (6) passes.
        if (TextUtils.isEmpty(password) || password.length() < 6) {
            onError2(getContext().getString(R.string.TxtPwdHint));
            return;
        }
        showContent();
        // Unregisters the earlier request handle before the new request replaces it.
        removeHandler(requestHandler);
        requestHandler = UserApiManager.getInstance().requestLogin(account, password)
                .setApiRequestCallback(new ApiCallback() {
                    @Override
                    public void onSuccess(final Object o) {
                        handleLoginResult((User.UserLoginResp) o);
                    }

                    @Override
                    public void onFailure(int i, String s) {
                        showLoading();
                        String errorMsg = s;
                        // Only code 1001 is mapped to the account-or-password resource message;
                        // any other code shows the server's own text.
                        if (i == 1001) {
                            errorMsg = getContext().getString(R.string.TxtAccountOrPwdError);
                        }
                        onError2(errorMsg);
                    }

                    public void handleLoginResult(User.UserLoginResp result) {
                        showLoading();
                        // The view is notified before LoginManager processes the response, and
                        // null is passed as LoginManager's first argument.
                        LoginPresenter.this.view.onLoginSuccess();
                        LoginManager.getInstance().onLoginSuccess(null, result);
                    }
                }).go();
        addHandler(requestHandler);
    }

}
