/*
 * Opens the exam sign-up screen. start launches it from the activity held by ActivityHolder with
 * an int type extra. initData2 passes that type to a new SignFragment on first creation. Back
 * presses from the title bar or the system go to that fragment while this activity holds it, and
 * swipe is disabled.
 */
package com.caltenor.yuegan.module.exam.sign;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.caltenor.afdl.utils.ActivityHolder;
import com.caltenor.base.activity.TBaseTitleBarActivity;
import com.fugue.dosomi.k12.kjb.teacher.R;

public class SignActivity extends TBaseTitleBarActivity {

    /**
     * Set only on first creation and cleared in onDestroy; after a state restore it stays null, so
     * back uses the default behaviour.
     */
    private SignFragment signFragment;

    public static void start(int type) {
        // Needs a current activity in ActivityHolder, used both as the intent's context and to
        // start it.
        Intent intent = new Intent(ActivityHolder.getInstance().getActivity(), SignActivity.class);
        intent.putExtra("REQUEST_INT_TYPE", type);
        ActivityHolder.getInstance().getActivity().startActivity(intent);
    }

    void onBackClicked(View view) {
        onBackPressed();
    }

    @Override
    public void initData2(Bundle savedInstanceState) {
        setCenterTitle(R.string.TxtSignForExam);
        if (savedInstanceState == null) {
            // The type defaults to 0 when the extra is missing.
            signFragment = SignFragment.newInstance(getIntent().getIntExtra("REQUEST_INT_TYPE", 0));
            setFragment(signFragment);
        }
        // Sends the title bar's back button through onBackPressed so both back paths behave the
        // same.
        getBackButton().setOnClickListener(this::onBackClicked);
        setSwipeEnabled(false);
    }

    @Override
    public void onBackPressed() {
        // the fragment decides how back is handled while it is shown
        if (signFragment != null)
            signFragment.isNeedLoad();
        else
            super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the fragment reference together with the activity.
        signFragment = null;
    }
}
