/*
 * Opens a full-screen, untitled screen that plays a recorded multimedia demo beside its comment
 * list, hosted in a VideoCommentFragment. launch packs the demo bytes and a request type into
 * intent extras. initData2 copies both extras, under the same keys, into the fragment's arguments.
 */
package com.caltenor.yuegan.module.video.comment.video;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.caltenor.afdl.utils.ActivityHolder;
import com.caltenor.base.activity.TBaseTitleBarActivity;
import com.caltenor.proto.Data;
import com.caltenor.yuegan.module.player.PlayerManager;
import com.google.protobuf.nano.MessageNano;

public class VideoCommentActivity extends TBaseTitleBarActivity {

    public static void launch(int type, Data.multimediaDemo demo) {
        // The method is static and takes no context, so it starts from whatever activity
        // ActivityHolder reports as current.
        Activity activity = ActivityHolder.getInstance().getActivity();

        final Intent intent = new Intent(activity, VideoCommentActivity.class);
        intent.putExtra("REQUEST_INT_TYPE", type);
        // The protobuf message travels as raw bytes; the fragment rebuilds it with parseFrom.
        intent.putExtra("BYTE_ARRAY_DATA_KEY", MessageNano.toByteArray(demo));
        activity.startActivity(intent);
    }

    @Override
    public void initData2(Bundle dataBundle) {
        setupAfterCreate();
        setSwipeEnabled(false);
        // A fragment is built only when no saved state bundle is given; a missing type extra falls
        // back to -1.
        if (dataBundle == null) {
            VideoCommentFragment videoCommentFragment = new VideoCommentFragment();
            Bundle bundle = new Bundle();
            bundle.putByteArray("BYTE_ARRAY_DATA_KEY", getIntent().getByteArrayExtra("BYTE_ARRAY_DATA_KEY"));
            bundle.putInt("REQUEST_INT_TYPE", getIntent().getIntExtra("REQUEST_INT_TYPE",-1));
            videoCommentFragment.setArguments(bundle);
            setFragment(videoCommentFragment);
        }
        // This runs on every initData2 call, whether or not a fragment was created above.
        PlayerManager.getInstance().skipToNext();
    }

    public static void setupWindow(Activity activity) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        // Android rejects requestFeature once the content view exists, so this must run before
        // layout is set.
        window.requestFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public void requestNoTitle() {
        setupWindow(this);
    }
}
