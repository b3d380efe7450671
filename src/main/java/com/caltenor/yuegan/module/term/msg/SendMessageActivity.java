/*
 * Opens the question screen, hosts SendTermMsgFragment and forwards a request type to it.
 */
package com.caltenor.yuegan.module.term.msg;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.caltenor.afdl.utils.ActivityHolder;
import com.caltenor.base.activity.TBaseTitleBarActivity;

public class SendMessageActivity extends TBaseTitleBarActivity {
    public static void launch(int type) {
        // Starts from whichever activity ActivityHolder currently holds, and the type travels as
        // the REQUEST_INT_TYPE extra.
        final Activity activity = ActivityHolder.getInstance().getActivity();
        final Bundle bundle = new Bundle();
        bundle.putInt("REQUEST_INT_TYPE", type);
        Intent intent = new Intent(activity, SendMessageActivity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    public void initData2(Bundle savedInstanceState) {
        setCenterHtml("立即提问");
        // The fragment is created only on a fresh start, and it receives the intent's extras as
        // its arguments so it can read the type.
        if (savedInstanceState == null) {
            Fragment fragment = new SendTermMsgFragment();
            fragment.setArguments(getIntent().getExtras());
            setFragment(fragment);
        }
    }
}
