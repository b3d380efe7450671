/*
 * Shows the account landing layout and routes its two buttons: login launches LoginActivity and
 * register starts RegisterActivity. Clicks reach onClick through AccountFragment_ViewBinding,
 * which attaches it to both views.
 */
package com.caltenor.yuegan.module.account.main;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.caltenor.base.fragment.TBaseFragment;
import com.caltenor.yuegan.module.account.login.LoginActivity;
import com.caltenor.yuegan.module.account.register.RegisterActivity;
import com.fugue.dosomi.k12.kjb.teacher.R;

public class AccountFragment extends TBaseFragment {
    @Override
    public void initView(Bundle savedInstanceState) {

    }

    @Override
    public void initLayoutId() {
        layoutId = R.layout.fragment_account;
    }

    @Override
    protected void setupListeners() {

    }


    @OnClick({R.id.loginBtn, R.id.registerBtn})
    public void onClick(View view) {
        // Any other view id falls through the switch and does nothing.
        switch (view.getId()) {
            case R.id.loginBtn:
                LoginActivity.launch();//登陆按钮
                break;
            case R.id.registerBtn:
                RegisterActivity.start();//注册按钮
                break;
        }
    }
}
