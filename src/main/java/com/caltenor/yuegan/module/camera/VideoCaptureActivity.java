/*
 * Full-screen host for VideoCaptureFrament: a caller starts it for a result with a capture
 * parameter in the intent, and destroying it ends the whole process.
 */
package com.caltenor.yuegan.module.camera;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Window;
import android.view.WindowManager;

import com.caltenor.base.activity.TBaseTitleBarActivity;
import com.flurgle.camerakit.VideoCaptureParam;

public class VideoCaptureActivity extends TBaseTitleBarActivity {

    /**
     * The parameter goes under the extra key the fragment reads, and request code 2001 is issued
     * from the fragment so the result returns to that fragment.
     */
    public static void startCapture(Fragment fragment, VideoCaptureParam captureParam) {
        Intent intent = new Intent(fragment.getActivity(), VideoCaptureActivity.class);
        intent.putExtra("REQUEST_STRING_TYPE", captureParam);
        fragment.startActivityForResult(intent, 2001);
    }

    @Override
    public void requestNoTitle() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    public void initData2(Bundle savedInstanceState) {
        setupAfterCreate();
        // A restored activity already has its fragment, so one is added only on a fresh start.
        if (savedInstanceState == null) {
            VideoCaptureFrament videoCaptureFrament = new VideoCaptureFrament();
            setFragment(videoCaptureFrament);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //退出时结束整个进程
        System.exit(0);
    }
}
