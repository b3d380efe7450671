/*
 * A process-wide singleton that starts the push SDK and relays its events to one PushListener.
 * init must run first, because it stores the listener and registers GPushService and
 * JPushMessageReceiver with the SDK. Until a listener is set, notify calls drop their events.
 */
package com.caltenor.push;

import android.content.Context;

import com.igexin.sdk.PushManager;

public class PushHelper {
    private static PushHelper instance=new PushHelper();
    private PushListener listener;
    /**
     * Only notifyClientId sets this field; getClientId asks the SDK directly instead of reading
     * it.
     */
    private String clientId="";
    private PushHelper(){}
    public static PushHelper getInstance(){
        return instance;
    }

    public String getClientId(Context context){
        return PushManager.getInstance().getClientid(context);
    }

    public void init(Context context,PushListener listener){
        this.listener=listener;
        PushManager.getInstance().initialize(context, GPushService.class);
        PushManager.getInstance().registerPushIntentService(context, JPushMessageReceiver.class);
    }
    public void notifyClientId(String clientId){
        this.clientId=clientId;
        if(this.listener!=null){
            this.listener.onClientIdReceived(clientId);
        }
    }
    public void notifyMessage(String title,String msg,String ref){
        if(this.listener!=null){
            this.listener.onMessageReceived(title,msg,ref);
        }
    }
}
