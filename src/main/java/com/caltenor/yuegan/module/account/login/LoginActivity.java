/*
 * Login entry screen, which hosts LoginFragment2 and sets up its title, swipe behaviour and
 * transitions. launch clears any activities above an existing instance and slides the screen up.
 * Back presses send the whole task to the background instead of closing the login screen.
 */
package com.caltenor.yuegan.module.account.login;

import android.content.Intent;
import android.os.Bundle;

import com.caltenor.afdl.utils.ActivityHolder;
import com.caltenor.base.activity.TBaseTitleBarActivity;
import com.fugue.dosomi.k12.kjb.teacher.R;

public class LoginActivity extends TBaseTitleBarActivity {


    @Override
    public void initData2(Bundle savedInstanceState) {
        setCenterTitle(R.string.TxtLogin);
        // Swipe is turned off, so the screen cannot be dismissed with a gesture.
        setSwipeEnabled(false);
        setupAfterCreate();
        if (savedInstanceState == null){
            setFragment(new LoginFragment2());
        }
    }


    public static void launch() {
        Intent intent = new Intent(ActivityHolder.getInstance().getActivity(), LoginActivity.class);
        // With CLEAR_TOP, if this activity is already in the task, the activities above it are
        // finished rather than a second login screen being stacked.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        ActivityHolder.getInstance().getActivity().startActivity(intent);
        // Must follow startActivity so the custom enter and exit animations apply to this
        // transition.
        ActivityHolder.getInstance().getActivity().overridePendingTransition(R.anim.up_from_bottom, R.anim.activity_fade_out);

    }
    @Override
    public void finish() {
        super.finish();
        // Set after super.finish so the closing transition uses these animations instead of the
        // default.
        overridePendingTransition(R.anim.activity_fade_out,R.anim.down_from_top);
    }

    @Override
    public void onBackPressed() {
        // The task goes to the background instead of this activity finishing, so Back cannot
        // reveal screens behind the login screen.
        moveTaskToBack(true);
    }
}
