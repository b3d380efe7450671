/*
 * Both static starters build an explicit intent against the activity that ActivityHolder returns,
 * so callers pass no Context, and initData2 picks the fragment by whether the message bytes extra
 * is present. The extras are the only channel between them: keys written here must match what
 * MessageDetailFragment and MessageFragment2 read from their arguments.
 */
package com.caltenor.yuegan.module.push.ui.detail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.caltenor.afdl.utils.ActivityHolder;
import com.caltenor.base.activity.TBaseTitleBarActivity;
import com.caltenor.db.bean.PendingPushMessage;
import com.caltenor.yuegan.module.push.ui.list.MessageFragment2;
import com.fugue.dosomi.k12.kjb.teacher.R;
import com.google.protobuf.nano.MessageNano;

/**
 * Hosts MessageFragment2 (one category, from startWithType) or MessageDetailFragment (one message,
 * from startWithMessage) and passes the intent extras to it as arguments.
 */
public class MessageDetailActivity extends TBaseTitleBarActivity {
    @Override
    public void initData2(Bundle savedInstanceState) {
        setCenterTitle(R.string.TxtMessageDetail);
        // When the activity is recreated with saved state, Android restores the fragment already
        // attached, so a new one is made only on first creation.
        if (savedInstanceState == null) {
            // Only startWithMessage puts the message bytes; its REQUEST_INT_TYPE is a long time,
            // which MessageDetailFragment reads, not a category.
            Fragment fragment = getIntent().hasExtra("BYTE_ARRAY_DATA_KEY") ? new MessageDetailFragment() : new MessageFragment2();
            fragment.setArguments(getIntent().getExtras());
            setFragment(fragment);
        }
    }

    public static void startWithMessage(PendingPushMessage message) {
        Activity activity = ActivityHolder.getInstance().getActivity();
        Intent intent = new Intent(activity, MessageDetailActivity.class);
        // The parsed push message is written as protobuf bytes, which MessageDetailFragment parses
        // back with PushMessage.parseFrom.
        intent.putExtra("BYTE_ARRAY_DATA_KEY", MessageNano.toByteArray(message.parsePushMessage()));
        intent.putExtra("REQUEST_INT_TYPE", message.getTimestamp());
        intent.putExtra("REQUEST_STRING_TYPE", message.getTag());
        activity.startActivity(intent);
    }

    public static void startWithType(int type) {
        Bundle bundle = new Bundle();
        Activity activity = ActivityHolder.getInstance().getActivity();
        Intent intent = new Intent(activity, MessageDetailActivity.class);
        // An int here, unlike the long that startWithMessage writes under the same key.
        bundle.putInt("REQUEST_INT_TYPE", type);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }
}
