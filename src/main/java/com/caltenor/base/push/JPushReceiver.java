/*
 * Push listener: when a client id arrives it asks LoginManager to register the push id. Each
 * received message is logged, passed with its extra data to PushMessageManager, then announced by
 * posting a new Options event on the shared event bus.
 */
package com.caltenor.base.push;

import com.caltenor.base.model.Options;
import com.caltenor.base.module.account.LoginManager;
import com.caltenor.base.module.event.EventBusManager;
import com.caltenor.push.PushListener;
import com.caltenor.yuegan.module.push.PushMessageManager;
import com.orhanobut.logger.Logger;

public class JPushReceiver implements PushListener {
    @Override
    public void onClientIdReceived(String clientID) {
        LoginManager.getInstance().registerPushId();
        Logger.i("JPush onRegisterIdReceived " + clientID);
    }

    @Override
    public void onMessageReceived(String title, String content, String extra) {
        // The title is only logged; handling uses content and extra.
        Logger.i("JPush onMessageReceived " + title + " message " + content + " id " + extra);
        // 处理对应的推送
        PushMessageManager.getInstance().onMessageReceived(content, extra);
        // 并广播该消息
        EventBusManager.getInstance().post(new Options());
    }
}
