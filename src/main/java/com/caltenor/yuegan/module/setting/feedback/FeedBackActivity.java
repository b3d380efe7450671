/*
 * A feedback screen with a title bar, started from the activity ActivityHolder holds. It adds a
 * FeedBackFragment only on a fresh start, because after recreation the saved state restores the
 * fragment.
 */
package com.caltenor.yuegan.module.setting.feedback;

import android.content.Intent;
import android.os.Bundle;

import com.caltenor.afdl.utils.ActivityHolder;
import com.caltenor.base.activity.TBaseTitleBarActivity;
import com.fugue.dosomi.k12.kjb.teacher.R;

public class FeedBackActivity extends TBaseTitleBarActivity {

    /**
     * The held activity serves as both context and starter, so a current activity must be set.
     */
    public static void launch() {
        Intent intent = new Intent(ActivityHolder.getInstance().getActivity(), FeedBackActivity.class);
        ActivityHolder.getInstance().getActivity().startActivity(intent);
    }

    @Override
    public void initData2(Bundle savedInstanceState) {
        setCenterTitle(R.string.TxtFeedBack);
        if (savedInstanceState == null) {
            setFragment(new FeedBackFragment());
        }
    }
}
