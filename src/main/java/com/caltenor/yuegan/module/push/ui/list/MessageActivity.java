/*
 * Hosts the message screen. It sets the title, installs the container fragment only on a fresh
 * start, and clears posted notifications each time its data is initialised, including after
 * recreation.
 */
package com.caltenor.yuegan.module.push.ui.list;

import android.os.Bundle;

import com.caltenor.base.activity.TBaseTitleBarActivity;
import com.caltenor.yuegan.module.notification.NotificationHelper;
import com.caltenor.yuegan.module.push.ui.container.MessageContainerFragment;
import com.fugue.dosomi.k12.kjb.teacher.R;

public class MessageActivity extends TBaseTitleBarActivity{
    @Override
    public void initData2(Bundle savedInstanceState) {
        setCenterTitle(R.string.TxtMessage);
        // With a saved state the framework brings back the earlier fragment, so a new container is
        // set only on first creation.
        if(savedInstanceState==null) {
            setFragment(new MessageContainerFragment());
        }
        NotificationHelper.getInstance().cancelAll();

    }



}
