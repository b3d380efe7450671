/*
 * Hosts the exam main screen in an ExamMainFragment and, on destroy, drops all callbacks and
 * messages still queued on its handler.
 */
package com.caltenor.yuegan.module.exam.main;

import android.os.Bundle;
import android.os.Handler;

import com.caltenor.base.activity.TBaseTitleBarActivity;

public class ExamMainActivity extends TBaseTitleBarActivity {

    private Handler handler = new Handler();
    private boolean exitRequested = false;

    @Override
    public void initData2(Bundle savedInstanceState) {
        setupAfterCreate();
        // Only a fresh start adds the fragment; on recreation it comes back from saved state.
        if (savedInstanceState == null) {
            setFragment(new ExamMainFragment());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }
}
