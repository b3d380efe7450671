/*
 * Title-bar activity that hosts the purchased-lessons container fragment and lets the player
 * manager handle back presses before the activity does.
 */
package com.caltenor.yuegan.module.mylession;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.caltenor.afdl.utils.ActivityHolder;
import com.caltenor.base.activity.TBaseTitleBarActivity;
import com.caltenor.yuegan.module.player.PlayerManager;

public class MyLessionActivity extends TBaseTitleBarActivity {
    public static void launch() {
        // Starts from the activity that ActivityHolder currently reports, so callers need no
        // Context of their own.
        Activity activity = ActivityHolder.getInstance().getActivity();
        activity.startActivity(new Intent(activity, MyLessionActivity.class));
    }

    @Override
    public void initData2(Bundle savedInstanceState) {
        setupAfterCreate();
        // Adds the fragment only on first creation; after a restore the fragment manager already
        // holds it, and adding it again would stack a duplicate.
        if (savedInstanceState== null) {
            setFragment(new MyLessionContainerFramgment());
        }
    }

    @Override
    public void onBackPressed() {
        // A true result means the player consumed the press, so the activity stays open.
        if (!PlayerManager.getInstance().handleBackPress()) {
            super.onBackPressed();
        }
    }
}
