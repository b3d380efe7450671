/*
 * A settings list whose cells each open a screen: profile, feedback, the agreement page in a web
 * view, and password change. The last action is a logout that runs only after the user confirms in
 * a dialog. initLayoutId supplies the layout, and initView attaches every click handler to
 * rootView.
 */
package com.caltenor.yuegan.module.setting;

import android.os.Bundle;
import android.view.View;

import com.caltenor.base.activity.WebViewActivity;
import com.caltenor.base.fragment.TBaseFragment;
import com.caltenor.base.module.account.LoginManager;
import com.caltenor.dialog.PlusTwoDialog;
import com.caltenor.yuegan.module.account.pwd.ChangePwdActivity;
import com.caltenor.yuegan.module.setting.feedback.FeedBackActivity;
import com.caltenor.yuegan.module.setting.profile.MineProfileActivity;
import com.fugue.dosomi.k12.kjb.teacher.R;

import io.android.ui.ViewFinder2;

public class SettingFragment extends TBaseFragment {

    @Override
    public void initView(Bundle savedInstanceState) {
        ViewFinder2.setOnClick(rootView, R.id.cell_profile, v -> MineProfileActivity.launch());
        ViewFinder2.setOnClick(rootView, R.id.cell_suggestion, v -> FeedBackActivity.launch());
        ViewFinder2.setOnClick(rootView, R.id.cell_protocol, v -> openAgreement(v));
        ViewFinder2.setOnClick(rootView, R.id.cell_modify_pwd, v -> ChangePwdActivity.start());
        ViewFinder2.setOnClick(rootView, R.id.logoutBtn, v -> showLogoutDialog(v));
    }

    /**
     * logout is reached only through the dialog's confirm listener, so dismissing the dialog
     * leaves the session untouched.
     */
    void showLogoutDialog(View v){
        new PlusTwoDialog.Builder(getActivity()).setMessage(getString(R.string.TxtLogoutConfirmMessage))
                .setConfirmBackground(R.drawable.alert_btn_bg)
                .setConfirmListener(() -> logout()).build().show();
    }

    @Override
    public void initLayoutId() {
        layoutId = R.layout.fragment_setting;
    }

    void openAgreement(View v) {
        // The agreement is a fixed page opened in WebViewActivity with an empty string as the
        // third argument.
        String url = "http://mt.teacher-app.example/h5/teacher_agreement.html";
        WebViewActivity.start(getActivity(), url, "");
    }

    @Override
    protected void setupListeners() {

    }

    /**
     * Hands the current activity to LoginManager.loginAndFinish.
     */
    void logout(){
        LoginManager.getInstance().loginAndFinish(getActivity());
    }
}
