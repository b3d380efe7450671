/*
 * Contract through which PushHelper delivers push client ids and messages to the app.
 */
package com.caltenor.push;

public interface PushListener {
    public void onClientIdReceived(String clientId);

    /***
     *收到推送消息处理
     */
    public void onMessageReceived(String title,String msg,String ref);
}
