/*
 * Registration screen: the activity starts with custom transition animations, hides its title bar
 * and hosts RegisterFragment. The fragment collects a phone number, SMS code, password and
 * nickname and hands them to RegisterPresenter. The presenter reports back through RegisterView to
 * enable the code button and show its countdown. The fragment also toggles password visibility,
 * gates the next button on the agreement checkbox, opens the agreement page and jumps to login.
 */
package com.caltenor.yuegan.module.account.register;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.caltenor.afdl.utils.ActivityHolder;
import com.caltenor.afdl.utils.input.KeyboardUtils;
import com.caltenor.base.activity.TBaseTitleBarActivity;
import com.caltenor.base.activity.WebViewActivity;
import com.caltenor.base.fragment.TBaseFragment;
import com.caltenor.yuegan.guide.InputFormatUtils;
import com.caltenor.yuegan.module.account.login.LoginActivity;
import com.caltenor.yuegan.ui.views.ALEditText;
import com.fugue.dosomi.k12.kjb.teacher.R;

public class RegisterActivity extends TBaseTitleBarActivity {

    public static void start() {
        // The current activity comes from ActivityHolder and is used both to start this screen and
        // to set its transition, so a null value here would throw.
        Activity activity = ActivityHolder.getInstance().getActivity();
        Intent intent = new Intent(activity, RegisterActivity.class);
        // CLEAR_TOP: if a RegisterActivity is already in the task, the activities above it are
        // finished and it comes to the top instead of a second copy being stacked.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        // This call comes right after startActivity so the animations apply to this launch.
        activity.overridePendingTransition(R.anim.up_from_bottom,R.anim.activity_fade_out);
    }

    @Override
    public void initData2(Bundle saveInstantState) {
        setCenterTitle(R.string.TxtRegister);
        setupAfterCreate();
        // The fragment is added only on first creation; after recreation the restored fragment is
        // reused.
        if (saveInstantState == null) {
            setFragment(new RegisterFragment());
        }
        hideTitleBar();
    }

    @Override
    public void finish() {
        // The animation pair here is the reverse of start()'s, applied right after super.finish()
        // so it affects this exit.
        super.finish();
        overridePendingTransition(R.anim.activity_fade_out, R.anim.down_from_top);
    }

    @Override
    public void requestNoTitle() {
        super.requestNoTitle();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);//透明状态栏
    }

    /**
     * The class is static nested so the framework can re-create it on restore without an outer
     * activity instance.
     */
    public static class RegisterFragment extends TBaseFragment<RegisterPresenter> implements RegisterView {

        @BindView(R.id.accountTxt)
        ALEditText mAccountTxt;
        @BindView(R.id.codeTxt)
        ALEditText mCodeTxt;
        @BindView(R.id.pwdTxt)
        ALEditText mPwdTxt;
        @BindView(R.id.pwdToggle)
        ImageView mPwdToggle;
        @BindView(R.id.nickNameTxt)
        ALEditText mNickNameTxt;
        @BindView(R.id.nextBtn)
        TextView mNextBtn;
        @BindView(R.id.protocolBtn)
        TextView mProtocolBtn;
        @BindView(R.id.toLoginBtn)
        TextView mToLoginBtn;
        @BindView(R.id.checkProtolBtn)
        ImageView mCheckProtolBtn;
        @BindView(R.id.leftTime)
        TextView mLeftTime;

        @Override
        public void initLayoutId() {
            layoutId = R.layout.fragment_register2;
        }

        @Override
        protected void setupListeners() {
            // The presenter is created here and used by onClick for code requests and
            // registration.
            presenter = new RegisterPresenter(getContext(), this);
        }

        @Override
        public void initView(Bundle saveInstantState) {
            // The agreement string is parsed as HTML so its markup renders in the button text.
            mProtocolBtn.setText(Html.fromHtml(getString(R.string.TxtConfirmUseProtocol)));
            // The checkbox starts selected, so updateNextButton leaves next enabled at first.
            mCheckProtolBtn.setSelected(true);
            InputFormatUtils.applyGroupFormat(mAccountTxt, " ");
            updateNextButton();
        }

        /**
         * Next depends only on the agreement checkbox; field contents are not checked here.
         */
        private void updateNextButton() {
            mNextBtn.setEnabled(mCheckProtolBtn.isSelected());
        }

        private void toggleProtocol() {
            mCheckProtolBtn.setSelected(!mCheckProtolBtn.isSelected());
            updateNextButton();
        }

        /**
         * Taps are ignored while the password is empty; the toggle's selected state picks visible
         * text or a masked password.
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

        @Override
        public void setCodeButtonEnabled(boolean enabled) {
            mLeftTime.setEnabled(enabled);
        }

        /**
         * Unlike the reset screen, a value of 0 shows TxtReSendEmpty rather than a send label;
         * e.g. 15 formats TxtReSend with "15".
         */
        @Override
        public void showCountdown(int second) {
            if (second == 0) {
                mLeftTime.setText(getString(R.string.TxtReSendEmpty));
            } else {
                mLeftTime.setText(getString(R.string.TxtReSend, "" + second));
            }
        }

        @OnClick({R.id.leftTime,R.id.pwdToggle,R.id.nextBtn,R.id.checkProtolBtn,R.id.protocolBtn,R.id.toLoginBtn})
        public void onClick(View view) {
            switch (view.getId()){
                case R.id.leftTime:
                    // Spaces are stripped here before the presenter sees the number.
                    String account = InputFormatUtils.removeSpaces(mAccountTxt.getText().toString());
                    presenter.requestSmsCode(account);
                    break;
                case R.id.pwdToggle:
                    togglePwdVisibility();
                    break;
                case R.id.nextBtn:
                    KeyboardUtils.hideKeyboard(getActivity());
                    // The account is passed as typed, spaces included, unlike the code request
                    // above.
                    String account2 = mAccountTxt.getText().toString();
                    String code = mCodeTxt.getText().toString();
                    String pwd = mPwdTxt.getText().toString();
                    String nickName = mNickNameTxt.getText().toString();
                    presenter.register(account2, code, pwd, nickName);
                    break;
                case R.id.checkProtolBtn:
                    toggleProtocol();
                    break;
                case R.id.protocolBtn:
                    // Opens a fixed user agreement page in WebViewActivity.
                    WebViewActivity.start(getActivity(),"http://mt.service.example/h5/user_agreement.html", "");
                    break;
                case R.id.toLoginBtn:
                    LoginActivity.launch();
                    break;
            }
        }
    }


}
