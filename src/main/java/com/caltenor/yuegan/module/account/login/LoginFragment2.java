/*
 * Choice between WeChat login and phone login. The WeChat path checks whether the WeChat package
 * is installed: if it is, it calls onResume2 and starts SNS login through LoginManager; if not, it
 * opens the WeChat website. The phone option opens PhoneLoginActivity. The fragment subscribes to
 * the event bus so that a LoginResultEvent triggers onPause2 on the main thread.
 */
package com.caltenor.yuegan.module.account.login;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.caltenor.afdl.sns.SnsManager;
import com.caltenor.afdl.utils.SystemUtils;
import com.caltenor.base.fragment.TBaseFragment;
import com.caltenor.base.module.account.LoginManager;
import com.caltenor.base.module.account.LoginResultEvent;
import com.caltenor.base.module.event.EventBusManager;
import com.caltenor.yuegan.module.account.phone.PhoneLoginActivity;
import com.fugue.dosomi.k12.kjb.teacher.R;

public class LoginFragment2 extends TBaseFragment {
    @BindView(R.id.wechatLoginBtn)
    TextView mWechatLoginBtn;
    @BindView(R.id.phoneLogin)
    TextView mPhoneLogin;

    @Override
    public void initView(Bundle savedInstanceState) {
        // Registration here is what lets onEventMainThread receive LoginResultEvent.
        EventBusManager.getInstance().register(this);
    }

    @Override
    public void initLayoutId() {
        layoutId = R.layout.fragment_wechat_login;
    }

    @OnClick({R.id.wechatLoginBtn, R.id.phoneLogin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.wechatLoginBtn:
                onWechatLogin();
                break;
            case R.id.phoneLogin:
                PhoneLoginActivity.start();
                break;
        }
    }

    private void onWechatLogin() {
        // The check uses the package name; without the app, SNS login cannot start, so the user is
        // sent to the website instead.
        if (SystemUtils.isPackageInstalled(getContext(), "com.tencent.mm")) {
            // Called before the SNS login starts; the matching onPause2 runs when the result event
            // arrives.
            onResume2();
            LoginManager.getInstance().loginWithSns(getActivity(), SnsManager.SnsType.SNS_TYPE_WECHAT);
        } else {
            SystemUtils.openUrl(getContext(), "http://weixin.qq.com");
        }
    }

    /**
     * Delivered by the event bus on the main thread, whether the login succeeded or failed.
     */
    public void onEventMainThread(LoginResultEvent event) {
        onPause2();
    }
}
