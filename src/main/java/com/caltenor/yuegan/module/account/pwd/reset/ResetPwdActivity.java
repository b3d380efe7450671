/*
 * Hosts the password reset screen: start() launches it from whichever activity ActivityHolder
 * reports as current, and initData2 sets the title and adds ResetPwdFragment.
 */
package com.caltenor.yuegan.module.account.pwd.reset;

import android.content.Intent;
import android.os.Bundle;

import com.caltenor.afdl.utils.ActivityHolder;
import com.caltenor.base.activity.TBaseTitleBarActivity;
import com.fugue.dosomi.k12.kjb.teacher.R;

public class ResetPwdActivity extends TBaseTitleBarActivity {

    public static void start() {
        Intent intent = new Intent(ActivityHolder.getInstance().getActivity(), ResetPwdActivity.class);
        ActivityHolder.getInstance().getActivity().startActivity(intent);
    }

    @Override
    public void initData2(Bundle saveInstantState) {
        setCenterTitle(R.string.TxtResetPwd);
        // The fragment is added only on first creation; after recreation the restored fragment is
        // reused, so adding another here would stack a duplicate.
        if (saveInstantState == null) {
            setFragment(new ResetPwdFragment());
        }
    }
}
