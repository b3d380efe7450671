/*
 * An Android service that logs each lifecycle callback and hands it to the GTServiceManager
 * singleton from the igexin SDK, so the SDK's push work runs inside this service. PushHelper.init
 * registers this class through PushManager.initialize.
 */
package com.caltenor.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.igexin.sdk.GTServiceManager;
import com.orhanobut.logger.Logger;

public class GPushService extends Service{
    @Override
    public IBinder onBind(Intent intent) {
        Logger.i("GPushService onBind");
        // The binder returned to clients is whatever the SDK manager produces for this intent.
        return GTServiceManager.getInstance().onBind(intent);
    }
    @Override
    public void onCreate() {
        Logger.i("GPushService onCreate");
        super.onCreate();
        GTServiceManager.getInstance().onCreate(this);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.i("GPushService onDestroy");
        GTServiceManager.getInstance().onDestroy();
    }
    @Override
    public void onLowMemory() {
        super.onLowMemory();
        Logger.i("GPushService onLowMemory");
        GTServiceManager.getInstance().onLowMemory();
    }
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Logger.i("GPushService onStartCommand");

        super.onStartCommand(intent, flags, startId);
        // The superclass result is discarded, so the start mode the system sees is the SDK
        // manager's value.
        return GTServiceManager.getInstance().onStartCommand(this, intent, flags, startId);
    }
}
