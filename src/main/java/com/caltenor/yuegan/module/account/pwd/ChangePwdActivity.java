/*
 * Hosts the change-password screen. start() opens it from the activity that ActivityHolder reports
 * as current. initData2 sets the title and adds ChangePwdFragment only on a fresh start, so
 * recreation keeps the restored fragment.
 */
package com.caltenor.yuegan.module.account.pwd;

import android.content.Intent;
import android.os.Bundle;

import com.caltenor.afdl.utils.ActivityHolder;
import com.caltenor.base.activity.TBaseTitleBarActivity;
import com.fugue.dosomi.k12.kjb.teacher.R;

public class ChangePwdActivity extends TBaseTitleBarActivity {

    public static void start() {
        Intent intent = new Intent(ActivityHolder.getInstance().getActivity(), ChangePwdActivity.class);
        ActivityHolder.getInstance().getActivity().startActivity(intent);
    }

    @Override
    public void initData2(Bundle savedInstanceState) {
        setCenterTitle(R.string.TxtChangePwd);
        if (null == savedInstanceState) {
            setFragment(new ChangePwdFragment());
        }
    }
}
