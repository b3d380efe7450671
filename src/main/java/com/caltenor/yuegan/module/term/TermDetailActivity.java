/*
 * Opens the term detail screen from whatever activity ActivityHolder reports as current, carrying
 * a column, one of its terms and the term list response as serialized protos in the intent extras.
 * On a fresh start it hands those extras unchanged to a TermDetailFragment, which parses them
 * back. The back key goes first to the player, then to the image panel, and closes the screen only
 * if neither of them consumes it.
 */
package com.caltenor.yuegan.module.term;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.caltenor.afdl.utils.ActivityHolder;
import com.caltenor.base.activity.TBaseTitleBarActivity;
import com.caltenor.proto.TeacherColumn;
import com.caltenor.yuegan.module.image.ImagePannelManager;
import com.caltenor.yuegan.module.player.PlayerManager;
import com.google.protobuf.nano.MessageNano;

public class TermDetailActivity extends TBaseTitleBarActivity {

    public static void start(TeacherColumn.ColumnInfo columnInfo,TeacherColumn.ColumnTermList termList,TeacherColumn.fetchColumnTermListResp osResp) {
        Activity currentActivity = ActivityHolder.getInstance().getActivity();
        Intent intent = new Intent(currentActivity,TermDetailActivity.class);
        Bundle b = new Bundle();
        byte[] columnbyteArray = MessageNano.toByteArray(columnInfo);
        byte[] termbyteArray = MessageNano.toByteArray(termList);
        byte[] respbyteArray = MessageNano.toByteArray(osResp);
        // These three keys are the ones TermDetailFragment.parseArguments reads back, so renaming
        // one here needs the same change there.
        b.putByteArray("BYTE_ARRAY_DATA_KEY",columnbyteArray);
        b.putByteArray("REQUEST_STRING_TYPE",termbyteArray);
        b.putByteArray("REQUEST_INT_TYPE",respbyteArray);
        intent.putExtras(b);
        currentActivity.startActivity(intent);
    }

    @Override
    public void initData2(Bundle savedInstanceState) {
        setupAfterCreate();

        // The fragment is created only when savedInstanceState is null, that is on a first launch
        // and not when the activity is being restored.
        if(savedInstanceState==null) {
            Fragment fragment = new TermDetailFragment();
            fragment.setArguments(getIntent().getExtras());
            setFragment(fragment);
        }
    }

    @Override
    public void onBackPressed() {
        if(PlayerManager.getInstance().handleBackPress()){
            return;
        }
        if(ImagePannelManager.getInstance().dismissIfVisible())
            return;
        super.onBackPressed();
    }
}
