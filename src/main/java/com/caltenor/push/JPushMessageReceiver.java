/*
 * Receives callbacks from the igexin push SDK as the GTIntentService registered in
 * PushHelper.init. Client ids and payload messages go to the PushHelper singleton, which passes
 * them on to its listener. Online state, command results and the service pid are only logged.
 */
package com.caltenor.push;

import android.content.Context;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.orhanobut.logger.Logger;

/**
 * 个推消息接收
 */
public class JPushMessageReceiver extends GTIntentService {
    @Override
    public void onReceiveClientId(Context context, String s) {
        PushHelper.getInstance().notifyClientId(s);

        Logger.d("onReceiveClientId " + s);
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage gtTransmitMessage) {
        byte[] payload = gtTransmitMessage.getPayload();
        // The payload bytes are decoded with the platform default charset.
        String data = new String(payload);
        Logger.d("onReceiveMessageData " + data);
        // The title is always sent empty, and the SDK message id is used as the ref argument.
        PushHelper.getInstance().notifyMessage("", data, gtTransmitMessage.getMessageId());
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean b) {
        Logger.d("onReceiveOnlineState " + b);
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage gtCmdMessage) {
        Logger.d("onReceiveCommandResult " + gtCmdMessage.toString());
    }

    @Override
    public void onReceiveServicePid(Context context, int i) {
        Logger.d("onReceiveOnlineState " + i);
    }
}
