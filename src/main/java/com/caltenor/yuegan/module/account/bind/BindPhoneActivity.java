/*
 * Hosts the phone binding flow in BindPhonePhoneFragment, which it installs on a fresh start.
 * launch starts it from the activity that ActivityHolder currently holds.
 */
package com.caltenor.yuegan.module.account.bind;

import android.content.Intent;
import android.os.Bundle;

import com.caltenor.afdl.utils.ActivityHolder;
import com.caltenor.base.activity.TBaseTitleBarActivity;

public class BindPhoneActivity extends TBaseTitleBarActivity {
    @Override
    public void initData2(Bundle savedInstanceState) {
        // A null state means a first creation; after recreation the previously added fragment is
        // restored instead.
        if (savedInstanceState == null) {
            setFragment(new BindPhonePhoneFragment());
        }
    }

    public static void launch() {
        Intent intent = new Intent(ActivityHolder.getInstance().getActivity(), BindPhoneActivity.class);
        ActivityHolder.getInstance().getActivity().startActivity(intent);
    }

}
