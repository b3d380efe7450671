package com.caltenor.yuegan.module.push.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.caltenor.afdl.utils.ActivityHolder;
import com.caltenor.base.activity.TBaseTitleBarActivity;
import com.caltenor.yuegan.module.notification.NotificationHelper;
import com.caltenor.yuegan.module.push.ui.container.MessageContainerFragment;
import com.fugue.dosomi.k12.kjb.teacher.R;

public class MessageActivity extends TBaseTitleBarActivity {

    public static void start(){
        Activity service = ActivityHolder.getInstance().getActivity();
        service.startActivity(new Intent(service,MessageActivity.class));
    }

    @Override
    public void initData2(Bundle savedInstanceState) {
        setCenterTitle(R.string.TxtMessage);
        if (savedInstanceState == null){
            setFragment(new MessageContainerFragment());
        }
        // 清除通知
        NotificationHelper.getInstance().cancelAll();
    }
}
