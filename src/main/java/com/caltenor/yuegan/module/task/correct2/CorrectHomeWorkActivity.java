/*
 * Hosts the correction fragment. launch starts this screen from whichever activity ActivityHolder
 * currently holds, passing a string and an int type as extras; initData2 copies both into the
 * arguments of a new fragment. Back presses are ignored while that fragment reports isNeedLoad.
 */
package com.caltenor.yuegan.module.task.correct2;

import android.content.Intent;
import android.os.Bundle;

import com.caltenor.afdl.utils.ActivityHolder;
import com.caltenor.base.activity.TBaseTitleBarActivity;
import com.caltenor.base.fragment.TBaseFragment;
import com.caltenor.yuegan.module.player.PlayerManager;

public class CorrectHomeWorkActivity extends TBaseTitleBarActivity {

    private TBaseFragment fragment;

    public static void launch(int intType, String stringType) {
        Intent intent = new Intent(ActivityHolder.getInstance().getActivity(), CorrectHomeWorkActivity.class);
        intent.putExtra("REQUEST_STRING_TYPE", stringType);
        intent.putExtra("REQUEST_INT_TYPE", intType);
        ActivityHolder.getInstance().getActivity().startActivity(intent);
    }

    @Override
    public void initData2(Bundle savedInstanceState) {
        setupAfterCreate();
        // Only a fresh start builds the fragment; after recreation the fragment field stays null,
        // so back is never held then.
        if (savedInstanceState == null) {
            fragment = new CorrectHomeWorkFragment2();
            Bundle bundle = new Bundle();
            bundle.putString("REQUEST_STRING_TYPE", getIntent().getStringExtra("REQUEST_STRING_TYPE"));
            // A missing int extra becomes 0.
            bundle.putInt("REQUEST_INT_TYPE", getIntent().getIntExtra("REQUEST_INT_TYPE",0));

            fragment.setArguments(bundle);
            setFragment(fragment);
        }
        // Called on every initData2, recreation included.
        PlayerManager.getInstance().skipToNext();
    }

    @Override
    public void requestNoTitle() {

    }

    @Override
    public void onBackPressed() {
        if (fragment != null && fragment.isNeedLoad())
            return;
        super.onBackPressed();
    }
}
