/*
 * Hosts ColumnDetailFragment: start() packs a request type and a flag into extras and launches
 * from the holder's current activity, initData2 hands those extras to a new fragment, and each
 * back press asks the fragment's isNeedLoad before the activity may close.
 */
package com.caltenor.yuegan.module.column;

import android.content.Intent;
import android.os.Bundle;

import com.caltenor.afdl.utils.ActivityHolder;
import com.caltenor.base.activity.TBaseTitleBarActivity;
import com.caltenor.base.fragment.TBaseFragment;

public class ColumnDetailActivity extends TBaseTitleBarActivity{
    private TBaseFragment detailFragment;

    public static void start(int requestType ){
        start(requestType, false);
    }

    /**
     * The flag goes under REQUEST_BOOLEAN_TYPE, which the fragment reads as its preview switch, so
     * passing true opens the detail screen in preview layout.
     */
    public static void start(int requestType, boolean fromPlayerSettingBtn){
        Intent intent = new Intent(ActivityHolder.getInstance().getActivity(), ColumnDetailActivity.class);
        Bundle b = new Bundle();
        b.putInt("REQUEST_INT_TYPE", requestType);
        b.putBoolean("REQUEST_BOOLEAN_TYPE", fromPlayerSettingBtn);
        intent.putExtras(b);
        ActivityHolder.getInstance().getActivity().startActivity(intent);
    }
    @Override
    public void initData2(Bundle bundle){
        setupAfterCreate();
        // The fragment is created and given the extras only when bundle is null; otherwise
        // detailFragment stays null and every back press reaches super.
        if(bundle == null){
            detailFragment = new ColumnDetailFragment();
            Bundle b = new Bundle();
            detailFragment.setArguments(getIntent().getExtras());
            setFragment(detailFragment);
        }
    }

    @Override
    public void onBackPressed(){
        // A true result, which the fragment gives when the player consumed the press, swallows the
        // back press so the screen stays open.
        if(detailFragment != null && detailFragment.isNeedLoad()){
            //Do nothing here!!
        }else{
            super.onBackPressed();
        }
    }
}
