/*
 * A settings screen with a title bar, started from whichever activity ActivityHolder currently
 * holds, that hosts a SettingFragment.
 */
package com.caltenor.yuegan.module.setting;

import android.content.Intent;
import android.os.Bundle;

import com.caltenor.afdl.utils.ActivityHolder;
import com.caltenor.base.activity.TBaseTitleBarActivity;
import com.fugue.dosomi.k12.kjb.teacher.R;

public class SettingActivity extends TBaseTitleBarActivity {
    public static void launch() {
        Intent intent = new Intent(ActivityHolder.getInstance().getActivity(), SettingActivity.class);
        ActivityHolder.getInstance().getActivity().startActivity(intent);
    }

    @Override
    public void initData2(Bundle savedInstanceState) {
        setCenterTitle(R.string.TxtSetting);
        // On recreation the saved state brings the existing fragment back, so it is only added on
        // a fresh start.
        if (savedInstanceState == null) {
            setFragment(new SettingFragment());
        }
    }
}
