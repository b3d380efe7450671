/*
 * Hosts the rename screen for one history demo: start serializes the demo to bytes in an Intent
 * extra, and initData2 copies those bytes into the fragment's arguments under the same key.
 */
package com.caltenor.yuegan.module.history;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.caltenor.afdl.utils.ActivityHolder;
import com.caltenor.base.activity.TBaseTitleBarActivity;
import com.caltenor.proto.Ttask;
import com.google.protobuf.nano.MessageNano;

public class ModifyHistoryNameActivity extends TBaseTitleBarActivity {
    @Override
    public void initData2(Bundle savedInstanceState) {
        // On recreation the saved state is non-null, so no second fragment is built.
        if (null == savedInstanceState) {
            setupAfterCreate();
            ModifyHistoryNameFragment modifyHistoryNameFragment = new ModifyHistoryNameFragment();
            Bundle args = new Bundle();
            args.putByteArray("BYTE_ARRAY_DATA_KEY",getIntent().getByteArrayExtra("BYTE_ARRAY_DATA_KEY"));
            modifyHistoryNameFragment.setArguments(args);
            setFragment(modifyHistoryNameFragment);
        }
    }

    public static void start(Ttask.historyDemo demo){
        Activity act = ActivityHolder.getInstance().getActivity();
        Intent intent = new Intent(act,ModifyHistoryNameActivity.class);
        intent.putExtra("BYTE_ARRAY_DATA_KEY", MessageNano.toByteArray(demo));
        act.startActivity(intent);
    }
}
