/*
 * Phone number plus SMS code login form. setupListeners creates the PhoneLoginPresenter, and
 * initView prepares the fields. Each text change in either ALEditText re-evaluates the login
 * button. The resend label asks the presenter for a code, and the login button hands both inputs
 * to presenter.login. The presenter drives the countdown text and send-label state back through
 * the PhoneLoginView callbacks.
 */
package com.caltenor.yuegan.module.account.phone;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.caltenor.base.fragment.TBaseFragment;
import com.caltenor.yuegan.ui.views.ALEditText;
import com.fugue.dosomi.k12.kjb.teacher.R;

/**
 * 手机号快捷登陆
 */
public class PhoneLoginFragment extends TBaseFragment<PhoneLoginPresenter> implements PhoneLoginView, ALEditText.EditorActionListener {

    @BindView(R.id.phoneNumber)
    ALEditText mPhoneNumber;
    @BindView(R.id.leftTime)
    TextView mLeftTime;
    @BindView(R.id.errorTxt)
    TextView mErrorTxt;
    @BindView(R.id.loginBtn)
    TextView mLoginBtn;
    @BindView(R.id.codeTxt)
    ALEditText mCodeTxt;
    
    /**
     * The button is enabled only when both fields are non-empty. Whitespace counts as content, so
     * a code of "  " still enables it.
     */
    private void updateLoginButton() {
        mLoginBtn.setEnabled(!TextUtils.isEmpty(mPhoneNumber.getText().toString()) && !TextUtils.isEmpty(mCodeTxt.getText().toString()));
    }

    public void showProgress() {
    }

    public void hideProgress() {
    }

    @Override
    public void setSendButtonEnabled(boolean enabled) {
        mLeftTime.setEnabled(enabled);
    }

    @Override
    public void showCountdown(int countdown) {
        // A zero countdown shows the plain resend text. Any other value, for example 42, is
        // formatted into TxtReSend as the string "42".
        if (countdown == 0) {
            mLeftTime.setText(getString(R.string.TxtReSendEmpty));
        } else {
            mLeftTime.setText(getString(R.string.TxtReSend, countdown + ""));
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mCodeTxt.initialize();
        // Sending starts out allowed, while login stays disabled until onTextChanged sees text in
        // both fields.
        mLeftTime.setEnabled(true);
        mLoginBtn.setEnabled(false);
        mPhoneNumber.setALEditorActionListener(this);
        mCodeTxt.setALEditorActionListener(this);
    }

    @Override
    public void initLayoutId() {
        layoutId = R.layout.fragment_phone_login;
    }

    @Override
    public void onTextChanged(String text) {
        updateLoginButton();
    }

    @Override
    protected void setupListeners() {
        presenter = new PhoneLoginPresenter(getContext(), this);
    }

    @OnClick({R.id.leftTime, R.id.loginBtn})
    public void onViewClicked(View view) {
        // Any earlier error text is cleared before either action runs.
        mErrorTxt.setText("");
        switch (view.getId()) {
            case R.id.leftTime:
                presenter.requestSmsCode(mPhoneNumber.getText().toString(), 3);
                break;
            case R.id.loginBtn:
                presenter.login(mPhoneNumber.getText().toString(), mCodeTxt.getText().toString());
                break;
        }
    }
}
