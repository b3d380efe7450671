/*
 * Hosts the phone quick-login screen. start() opens it from the activity that ActivityHolder
 * reports as current and plays a slide-up entry. initData2 adds PhoneLoginFragment only without
 * saved state, so a recreated activity does not stack a second copy.
 */
package com.caltenor.yuegan.module.account.phone;

import android.content.Intent;
import android.os.Bundle;

import com.caltenor.afdl.utils.ActivityHolder;
import com.caltenor.base.activity.TBaseTitleBarActivity;
import com.fugue.dosomi.k12.kjb.teacher.R;

public class PhoneLoginActivity extends TBaseTitleBarActivity {
    public static void start() {
        Intent intent = new Intent(ActivityHolder.getInstance().getActivity(), PhoneLoginActivity.class);
        ActivityHolder.getInstance().getActivity().startActivity(intent);
        ActivityHolder.getInstance().getActivity().overridePendingTransition(R.anim.up_from_bottom, R.anim.activity_fade_out);
    }

    @Override
    public void initData2(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            setFragment(new PhoneLoginFragment());
        }
    }
}
