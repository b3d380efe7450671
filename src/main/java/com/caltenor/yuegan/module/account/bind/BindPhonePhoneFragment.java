/*
 * Phone-binding form: the user enters a phone number, requests an SMS code, then submits both.
 * Clicks go to BindPhonePresenter, which calls back through the BindPhoneView methods to update
 * the resend control, show errors or move on to the main screen. Both edit texts report text
 * changes here, and each change re-derives whether the submit button is enabled.
 */
package com.caltenor.yuegan.module.account.bind;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.caltenor.base.fragment.TBaseFragment;
import com.caltenor.base.module.account.LoginManager;
import com.caltenor.yuegan.ui.views.ALEditText;
import com.fugue.dosomi.k12.kjb.teacher.R;

public class BindPhonePhoneFragment extends TBaseFragment<BindPhonePresenter> implements BindPhoneView, ALEditText.EditorActionListener {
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


    @Override
    public void initView(Bundle savedInstanceState) {
        // The submit button starts disabled; it stays that way until onTextChanged finds both
        // fields filled, while the resend control starts enabled.
        mCodeTxt.initialize();
        mLeftTime.setEnabled(true);
        mLoginBtn.setEnabled(false);

        // Registering both fields means an edit to either one triggers updateLoginButton.
        mPhoneNumber.setALEditorActionListener(this);
        mCodeTxt.setALEditorActionListener(this);
    }

    @Override
    public void initLayoutId() {
        layoutId = R.layout.fragment_bind_phone;
    }

    @Override
    protected void setupListeners() {
        // The presenter is created here rather than in initView, so click handlers depend on
        // setupListeners having run first.
        presenter = new BindPhonePresenter(getContext(), this);
    }

    public void onResume3() {

    }

    public void onPause3() {

    }

    @Override
    public void setSendButtonEnabled(boolean enabled) {
        mLeftTime.setEnabled(enabled);
    }

    @Override
    public void showCountdown(int seconds) {
        // Zero seconds shows the plain resend label; any other value is formatted into the
        // countdown text, e.g. 30 becomes the argument "30".
        if (seconds == 0) {
            mLeftTime.setText(getString(R.string.TxtReSendEmpty));
        } else {
            mLeftTime.setText(getString(R.string.TxtReSend, seconds + ""));
        }
    }

    @Override
    public void onBindSuccess() {
        LoginManager.getInstance().navigateToMain();
    }

    @Override
    public void showError(String error) {
        mErrorTxt.setText(error);

    }

    @OnClick({R.id.loginBtn, R.id.leftTime})
    public void onViewClicked(View view) {
        // Clears any previous error before each action, so only the latest failure stays visible.
        mErrorTxt.setText("");
        switch (view.getId()) {
            case R.id.loginBtn:
                presenter.bindPhone(mPhoneNumber.getText().toString(), mCodeTxt.getText().toString());
                break;
            case R.id.leftTime:
                // Sends the raw field text; the presenter is left to normalise it.
                presenter.requestSmsCode(mPhoneNumber.getText().toString(), 4);
                break;
        }
    }

    private void updateLoginButton() {
        // Enabled only when both the phone and the code text are non-empty; it checks emptiness
        // only, not whether the input is valid.
        mLoginBtn.setEnabled(!TextUtils.isEmpty(mPhoneNumber.getText().toString()) && !TextUtils.isEmpty(mCodeTxt.getText().toString()));
    }

    @Override
    public void onTextChanged(String text) {
        updateLoginButton();
    }
}
