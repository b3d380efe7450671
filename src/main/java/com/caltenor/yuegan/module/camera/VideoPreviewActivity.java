/*
 * Full-screen host for VideoPreviewFragment, opened with request code 2009 either after a
 * recording or for an existing file path. The path entry point also sets a boolean extra that
 * makes destroying this activity end the process.
 */
package com.caltenor.yuegan.module.camera;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Window;
import android.view.WindowManager;

import com.caltenor.base.activity.TBaseTitleBarActivity;
import com.flurgle.camerakit.VideoCaptureResult;
import com.fugue.dosomi.k12.kjb.teacher.R;

public class VideoPreviewActivity extends TBaseTitleBarActivity {

    /**
     * Read from the REQUEST_BOOLEAN_TYPE extra in initData2; false unless startPreviewForPath
     * started the activity.
     */
    private boolean exitOnDestroy;

    @Override
    public void requestNoTitle() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public static void startPreview(Fragment fragment, VideoCaptureResult result) {
        Intent intent = new Intent(fragment.getActivity(), VideoPreviewActivity.class);
        intent.putExtra("REQUEST_STRING_TYPE", result);
        fragment.startActivityForResult(intent, 2009);
    }

    /**
     * Builds the result itself: only the path comes from the caller, the other fields get fixed
     * labels and a drawable resource, and the exit flag is set.
     */
    public static void startPreviewForPath(Fragment fragment, String path) {
        Intent intent = new Intent(fragment.getActivity(), VideoPreviewActivity.class);
        VideoCaptureResult result = new VideoCaptureResult();
        result.d = "提交";
        result.e = "取消";
        result.c = R.drawable.bt_luzhi_quxiao_normal;
        result.a = path;
        intent.putExtra("REQUEST_STRING_TYPE", result);
        intent.putExtra("REQUEST_BOOLEAN_TYPE", true);
        fragment.startActivityForResult(intent, 2009);
    }

    @Override
    public void initData2(Bundle savedInstanceState) {
        setupAfterCreate();
        exitOnDestroy = getIntent().getBooleanExtra("REQUEST_BOOLEAN_TYPE", false);
        // Only a fresh start adds the fragment; a restored activity keeps its own.
        if (savedInstanceState == null) {
            VideoPreviewFragment videoPreviewFrament = new VideoPreviewFragment();
            setFragment(videoPreviewFrament);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //按路径打开预览时，退出时结束整个进程
        if (exitOnDestroy) {
            System.exit(0);
        }
    }
}
