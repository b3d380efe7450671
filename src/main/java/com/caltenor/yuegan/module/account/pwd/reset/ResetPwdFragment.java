/*
 * Form for resetting a password with a phone number, an SMS code and a new password. The fragment
 * creates a ResetPwdPresenter in setupListeners and forwards send-code and submit taps to it. The
 * presenter reports back through ResetPwdView to set the countdown text, enable or disable the
 * resend label, and close the page. Text changes in any of the three fields rerun
 * updateCommitState, which enables the commit button only when every input passes its local check.
 */
package com.caltenor.yuegan.module.account.pwd.reset;

import android.os.Bundle;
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
import com.caltenor.yuegan.ui.views.ALEditText;
import com.fugue.dosomi.k12.kjb.teacher.R;

public class ResetPwdFragment extends TBaseFragment<ResetPwdPresenter> implements ResetPwdView {
    @BindView(R.id.accountTxt)
    ALEditText mAccountTxt;
    @BindView(R.id.smsCodeTitle)
    TextView mSmsCodeTitle;
    @BindView(R.id.codeTxt)
    ALEditText mCodeTxt;
    @BindView(R.id.codeDivider)
    View mCodeDivider;
    @BindView(R.id.leftTime)
    TextView mLeftTime;
    @BindView(R.id.pwdTitle)
    TextView mPwdTitle;
    @BindView(R.id.pwdTxt)
    ALEditText mPwdTxt;
    @BindView(R.id.pwdToggle)
    ImageView mPwdToggle;
    @BindView(R.id.commitBtn)
    TextView mCommitBtn;

    @Override
    public void initLayoutId() {
        layoutId=R.layout.fragment_forget_pwd;
    }

    @Override
    protected void setupListeners() {
        presenter=new ResetPwdPresenter(getContext(),this);
    }

    @Override
    public void initView(Bundle saveInstantState) {
        initViews2();
    }

    private void initViews2(){
        // Any spaces in the account text are stripped by the presenter with
        // InputFormatUtils.removeSpaces before the number is used.
        InputFormatUtils.applyGroupFormat(mAccountTxt," ");
        mCodeTxt.setALEditorActionListener(actionListener);
        mPwdTxt.setALEditorActionListener(actionListener);
        mPwdTxt.setClearDrawableVisible(false);
        mCodeTxt.setClearDrawableVisible(false);
        mAccountTxt.setALEditorActionListener(actionListener);
        mLeftTime.setText(R.string.TxtSendSmsCode);
        // A value of 0 selects the initial send-code label, so the screen opens with no countdown
        // showing.
        showCountdown(0);
    }

    /**
     * All three input fields share this listener. Only onTextChanged does anything, so each
     * keystroke in any field re-evaluates the commit button.
     */
    private ALEditText.EditorActionListener actionListener = new ALEditText.EditorActionListener() {
        public void onActionDone() {

        }

        public void onActionNext() {

        }

        @Override
        public void onTextChanged(String text) {
            updateCommitState();
        }
    };

    @Override
    public void setLeftTimeEnabled(boolean enabled) {
        mLeftTime.setEnabled(enabled);
    }

    /**
     * A value of 0 shows the send-code label; any other value fills the resend text with the
     * seconds, e.g. 42 formats TxtReSend with "42". The presenter's countdown calls this once per
     * second.
     */
    @Override
    public void showCountdown(int second) {
        if (second == 0) {
            mLeftTime.setText(getString(R.string.TxtSendSmsCode));
        } else {
            mLeftTime.setText(getString(R.string.TxtReSend, "" + second));
        }
    }

    @Override
    public void closePage() {
        getActivity().finish();
    }

    /**
     * One handler serves all three clickable views, dispatching on the view id.
     */
    @OnClick({R.id.leftTime,R.id.pwdToggle,R.id.commitBtn})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.leftTime:
                requestSmsCode();
                break;
            case R.id.pwdToggle:
                togglePwdVisibility();
                break;
            case R.id.commitBtn:
                submitReset();
                break;
        }
    }

    /**
     * The raw account text is passed on; removing spaces and rejecting an empty number happen in
     * ResetPwdPresenter.requestSmsCode.
     */
    private void requestSmsCode() {
        KeyboardUtils.hideKeyboard(getActivity());
        presenter.requestSmsCode(mAccountTxt.getText().toString());
    }

    /**
     * Taps are ignored while the password is empty. The toggle's selected state decides the input
     * type: selected means visible text, unselected means a masked password.
     */
    private void togglePwdVisibility() {
        if (TextUtils.isEmpty(mPwdTxt.getText().toString())) {
            return;
        }
        mPwdToggle.setSelected(!mPwdToggle.isSelected());
        if (mPwdToggle.isSelected()) {
            mPwdTxt.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
        } else {
            mPwdTxt.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
        }
    }

    /**
     * Commit is enabled only when the account is non-empty, the password has at least 6 characters
     * and the code is non-empty. For example, a 5-character password keeps it disabled whatever
     * the other fields hold. The length limit matches the one in resetPwd2.
     */
    private void updateCommitState() {
        String account=mAccountTxt.getText().toString();
        if(TextUtils.isEmpty(account)){
            mCommitBtn.setEnabled(false);
        }else{
            String pwd=mPwdTxt.getText().toString();
            if(TextUtils.isEmpty(pwd)||pwd.length()<6){
                mCommitBtn.setEnabled(false);
            }else{
                String code=mCodeTxt.getText().toString();
                if (TextUtils.isEmpty(code)){
                    mCommitBtn.setEnabled(false);
                }else{
                    mCommitBtn.setEnabled(true);
                }
            }
        }
    }

    /**
     * All three fields are sent as typed; the presenter validates them again and shows its own
     * error messages.
     */
    private void submitReset() {
        KeyboardUtils.hideKeyboard(getActivity());
        presenter.resetPwd2( mAccountTxt.getText().toString(),mPwdTxt.getText().toString(), mCodeTxt.getText().toString());
    }

}
