/*
 * Hosts the account entry screen. initData2 adds AccountFragment only on a fresh start, so a
 * restored instance keeps its restored fragment, and it turns off swipe. Back sends the whole task
 * to the background instead of finishing, and the first onResume asks LoginManager to post its
 * close event.
 */
package com.caltenor.yuegan.module.account.main;

import android.os.Bundle;

import com.caltenor.base.activity.TBaseTitleBarActivity;
import com.caltenor.base.module.account.LoginManager;
import com.fugue.dosomi.k12.kjb.teacher.R;

public class AccountActivity extends TBaseTitleBarActivity {
    /**
     * Guards onResume so the LoginManager event is posted once per activity instance, not on every
     * return to the foreground.
     */
    private boolean initialized;

    @Override
    public void initData2(Bundle savedInstanceState) {
        setupAfterCreate();
        if (savedInstanceState == null) {
            setFragment(new AccountFragment());
        }
        setSwipeEnabled(false);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.activity_fade_out, R.anim.down_from_top);
    }

    @Override
    public void onBackPressed() {
        moveTaskToBack(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!initialized) {
            initialized = true;
            LoginManager.getInstance().postCloseWithoutTopEvent();
        }
    }
}
