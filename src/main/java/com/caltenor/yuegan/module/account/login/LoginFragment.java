/*
 * Account and password login form. Clicks are dispatched to login, a password visibility toggle,
 * or the reset-password and registration screens. login hides the keyboard and hands the raw text
 * to LoginPresenter, which validates it and calls back through LoginView. The account field shows
 * grouped input separated by spaces, and the presenter strips those spaces before use.
 */
package com.caltenor.yuegan.module.account.login;

import android.os.Bundle;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.caltenor.afdl.utils.input.KeyboardUtils;
import com.caltenor.base.fragment.TBaseFragment;
import com.caltenor.yuegan.guide.InputFormatUtils;
import com.caltenor.yuegan.module.account.pwd.reset.ResetPwdActivity;
import com.caltenor.yuegan.module.account.register.RegisterActivity;
import com.caltenor.yuegan.ui.views.ALEditText;
import com.fugue.dosomi.k12.kjb.teacher.R;

public class LoginFragment extends TBaseFragment<LoginPresenter> implements LoginView {
    @BindView(R.id.accountTxt)
    ALEditText mAccountTxt;
    @BindView(R.id.pwdTxt)
    ALEditText mPwdTxt;
    @BindView(R.id.pwdToggle)
    ImageView mPwdToggle;
    @BindView(R.id.loginBtn)
    TextView mLoginBtn;
    @BindView(R.id.resetPwdBtn)
    TextView mResetPwdBtn;
    @BindView(R.id.toRegisterBtn)
    TextView mToRegisterBtn;

    @Override
    public void initView(Bundle savedInstanceState) {
        mPwdTxt.initialize();
        // The string resource holds HTML markup, and fromHtml turns it into styled text for the
        // label.
        mResetPwdBtn.setText(Html.fromHtml(getString(R.string.TxtForgetPwd)));
        // Inserts spaces into the account as it is typed; LoginPresenter.login strips them again
        // before validating.
        InputFormatUtils.applyGroupFormat(mAccountTxt, " ");
    }

    @Override
    public void initLayoutId() {
        layoutId = R.layout.fragment_login;
    }

    /**
     * Left empty; LoginPresenter also hands the login response to LoginManager right after this
     * call.
     */
    @Override
    public void onLoginSuccess() {

    }



    @Override
    protected void setupListeners() {
        presenter = new LoginPresenter(getContext(), this);
    }

    @OnClick({R.id.loginBtn, R.id.pwdToggle, R.id.resetPwdBtn, R.id.toRegisterBtn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.loginBtn:
                login();
                break;
            case R.id.pwdToggle:
                togglePasswordVisibility();
                break;
            case R.id.resetPwdBtn:
                ResetPwdActivity.start();
                break;
            case R.id.toRegisterBtn:
                RegisterActivity.start();
                break;
        }
    }

    private void login() {
        // Hiding the keyboard first keeps it from staying over any error or loading state that
        // follows.
        KeyboardUtils.hideKeyboard(getActivity());
        presenter.login(mAccountTxt.getText().toString(), mPwdTxt.getText().toString());
    }

    private void togglePasswordVisibility() {
        // With an empty password the toggle does nothing, and its selected state does not change.
        if (TextUtils.isEmpty(mPwdTxt.getText().toString())) {
            return;
        }
        // The icon's selected state is the single flag for visibility: selected shows the plain
        // text, unselected masks it.
        mPwdToggle.setSelected(!mPwdToggle.isSelected());
        if (mPwdToggle.isSelected()) {
            mPwdTxt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else {
            mPwdTxt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
    }
}
