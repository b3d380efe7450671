/*
 * Checks change-password input and submits it. changePwd tests the old, new and repeated new
 * password in that order. It reports the first empty field, or a mismatch, to the view and stops
 * there. Valid input replaces any earlier request handler, sends the old and new password through
 * UserApiManager and registers the handler with the base presenter. A successful response shows
 * the success text and tells the view to close. The lifecycle hooks are empty.
 */
package com.caltenor.yuegan.module.account.pwd;

import android.content.Context;
import android.text.TextUtils;

import com.caltenor.apifactory.ApiCallback;
import com.caltenor.base.module.api.ApiRequestHandler;
import com.caltenor.base.module.api.manager.UserApiManager;
import com.caltenor.base.presenter.BasePresenter;
import com.caltenor.proto.User;
import com.fugue.dosomi.k12.kjb.teacher.R;

public class ChangePwdPresenter extends BasePresenter<ChangePwdView> {

    private ApiRequestHandler changePwdRequest;

    public ChangePwdPresenter(Context context, ChangePwdView view) {
        super(context, view);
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

    protected void changePwd(String oldPwd, String newPwd, String newPwdAgain) {
        if (TextUtils.isEmpty(oldPwd)) {
            view.onSuccess2(getContext().getString(R.string.TxtOldPwdHint));
            return;
        }
        if (TextUtils.isEmpty(newPwd)) {
            view.onSuccess2(getContext().getString(R.string.TxtNewPwdHint));
            return;
        }
        if (TextUtils.isEmpty(newPwdAgain)) {
            view.onSuccess2(getContext().getString(R.string.TxtNewPwdAgainHint));
            return;
        }
        // The comparison is exact and nothing is trimmed, so "abc" and "abc " differ, and "   "
        // counts as a filled field in the checks above.
        if (!newPwd.equals(newPwdAgain)){
            view.onSuccess2(getContext().getString(R.string.TxtNewPwdErrorHint));
            return;
        }
        showContent();
        // The old handler is removed before reassigning, so when the button is pressed again only
        // the newest request is tracked in changePwdRequest.
        removeHandler(changePwdRequest);
        changePwdRequest = UserApiManager.getInstance().requestChangePwd(oldPwd, newPwd)
                .setApiRequestCallback(new ApiCallback<User.ChangeUserPhonePwdResp>() {
                    @Override
                    public void onSuccess(User.ChangeUserPhonePwdResp response) {
                        handleChangePwdResp(response);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        showLoading();
                        view.onSuccess2(message);
                    }

                    public void handleChangePwdResp(User.ChangeUserPhonePwdResp resp) {
                        showLoading();
                        view.onError2(getContext().getString(R.string.TxtModifyPwdSuccess));
                        view.close();
                    }
                }).go();
        addHandler(changePwdRequest);
    }
}
