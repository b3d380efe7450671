/*
 * Hosts the certification status screen. initData2 sets the title and, on a fresh start, installs
 * AuthStatusFragment. launch opens the screen from the activity that ActivityHolder currently
 * reports.
 */
package com.caltenor.yuegan.module.account.auth;

import android.content.Intent;
import android.os.Bundle;

import com.caltenor.afdl.utils.ActivityHolder;
import com.caltenor.base.activity.TBaseTitleBarActivity;
import com.fugue.dosomi.k12.kjb.teacher.R;

public class AuthStatusActivity extends TBaseTitleBarActivity {

    @Override
    public void initData2(Bundle savedInstanceState) {
        setCenterTitle(R.string.TxtCertification);
        // On recreation the saved fragment comes back, so adding one here as well would stack a
        // duplicate.
        if (savedInstanceState == null) {
            setFragment(new AuthStatusFragment());
        }
    }

    public static void launch() {
        Intent intent = new Intent(ActivityHolder.getInstance().getActivity(), AuthStatusActivity.class);
        ActivityHolder.getInstance().getActivity().startActivity(intent);
    }
}
