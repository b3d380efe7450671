/*
 * Hosts the column demo screen. start serializes the column info and the term-list response into
 * byte arrays in the intent extras, and initData2 hands those extras unchanged to a new
 * ColumnDemoFragment, which parses them back.
 */
package com.caltenor.yuegan.module.demo;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.caltenor.afdl.utils.ActivityHolder;
import com.caltenor.base.activity.TBaseTitleBarActivity;
import com.caltenor.proto.TeacherColumn;
import com.caltenor.yuegan.module.player.PlayerManager;
import com.google.protobuf.nano.MessageNano;

public class ColumnDemoActivity extends TBaseTitleBarActivity {
    /**
     * Uses the activity currently held by ActivityHolder both as the intent's context and as the
     * launcher, so a live activity must be held when this is called.
     */
    public static void start(TeacherColumn.ColumnInfo columnInfo, TeacherColumn.fetchColumnTermListResp responseData) {
        Intent intent = new Intent(ActivityHolder.getInstance().getActivity(), ColumnDemoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putByteArray("BYTE_ARRAY_DATA_KEY", MessageNano.toByteArray(columnInfo));
        bundle.putByteArray("REQUEST_STRING_TYPE", MessageNano.toByteArray(responseData));
        intent.putExtras(bundle);
        ActivityHolder.getInstance().getActivity().startActivity(intent);
    }

    @Override
    public void initData2(Bundle savedInstanceState) {
        setupAfterCreate();
        // Skipped when restoring saved state, so a new fragment is created and attached only on a
        // fresh start.
        if (savedInstanceState == null) {
            Bundle parms = getIntent().getExtras();
            Fragment fragment = new ColumnDemoFragment();
            // 将消息对象传入到Fragment中
            fragment.setArguments(parms);
            setFragment(fragment);
        }
    }

    @Override
    public void onBackPressed() {
        // The player gets the first chance to consume the back press
        if (!PlayerManager.getInstance().handleBackPress())
            super.onBackPressed();
    }
}
