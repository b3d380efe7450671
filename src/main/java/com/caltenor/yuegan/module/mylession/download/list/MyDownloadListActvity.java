/*
 * Hosts MyDownloadListFragment for a given request type and lets the player handle Back first.
 * start launches it from the activity ActivityHolder reports, passing the type under
 * "REQUEST_INT_TYPE", which the fragment reads back from its arguments.
 */
package com.caltenor.yuegan.module.mylession.download.list;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.caltenor.afdl.utils.ActivityHolder;
import com.caltenor.base.activity.TBaseTitleBarActivity;
import com.caltenor.yuegan.module.player.PlayerManager;

public class MyDownloadListActvity extends TBaseTitleBarActivity {

    public static void start(int requestType) {
        Activity activity = ActivityHolder.getInstance().getActivity();
        Intent intent = new Intent(activity, MyDownloadListActvity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("REQUEST_INT_TYPE", requestType);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    /**
     * 初始化数据
     */
    @Override
    public void initData2(Bundle savedInstanceState) {
        setupAfterCreate();
        // On recreation the fragment manager restores the existing fragment, so a new one is added
        // only on first creation.
        if (savedInstanceState == null) {
            Fragment fragment = new MyDownloadListFragment();
            fragment.setArguments(getIntent().getExtras());
            setFragment(fragment);
        }
    }

    @Override
    public void onBackPressed() {
        // Back reaches the activity only when the player does not consume it.
        boolean handled = PlayerManager.getInstance().handleBackPress();
        if (!handled) {
            super.onBackPressed();
        }
    }
}
