package com.caltenor.yuegan.ui.activity;

import android.os.Bundle;
import android.os.Handler;

import com.caltenor.base.activity.TBaseActivity;
import com.caltenor.base.module.account.AccountManager;
import com.caltenor.base.module.account.LoginManager;
import com.fugue.dosomi.k12.kjb.teacher.R;

/**
 * The launcher. Once it is the current activity (launch helpers start from it), a user with a
 * saved session goes to the main screen and anyone else to the login screen.
 */
public class SplashActivity2 extends TBaseActivity {
    private final Handler handler = new Handler();

    @Override
    public void initLayoutId() {
        layoutId = R.layout.activity_splash;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        handler.post(SplashActivityRunnable.create(this));
    }

    void runPostedTask() {
        if (AccountManager.getInstance().isUserLoggedIn()) {
            LoginManager.getInstance().navigateToMain();
        } else {
            LoginManager.getInstance().navigateToLogin();
        }
        finish();
    }
}
