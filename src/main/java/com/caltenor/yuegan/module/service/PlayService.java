/*
 * A background service that stays sticky, joins the event bus and the app-wide SDK holder when
 * created, and stops itself when it receives a stop broadcast. onCreate runs initialize, which
 * sets up the notification manager, the bus subscription, the app reference and the broadcast
 * receiver. onDestroy reverses these through teardown and then clears the app reference. Clients
 * cannot bind to it, so only start commands, bus events and broadcasts drive it.
 */
package com.caltenor.yuegan.module.service;

import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

import com.caltenor.afdl.log.AppLog;
import com.caltenor.base.module.event.EventBusManager;
import com.caltenor.config.MApplication;
import com.caltenor.proto.TeacherColumn;
import com.caltenor.yuegan.module.player.PlayerEvent;

public class PlayService extends Service {

    private NotificationManager notificationManager;

    private void initialize() {
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        EventBusManager.getInstance().unregister(this);
        EventBusManager.getInstance().register(this);

        MApplication.initSdks().setPlayService(this);

        registerStopReceiver();

        onServiceReady();
    }

    private void teardown() {
        stopForeground(true);
        EventBusManager.getInstance().unregister(this);
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, so teardown relies on initialize having run registerStopReceiver first.
        unregisterReceiver(stopReceiver);
    }

    private void onServiceReady() {

    }

    private void updatePlayerState() {

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);

        AppLog.logFormatted("play service onStartCommand");
        // START_STICKY asks Android to recreate the service after it is killed for memory, and
        // onStartCommand may then arrive with a null intent.
        return Service.START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service can only be started, never bound.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initialize();
        AppLog.logFormatted("play service onCreate");


    }

    @Override
    public void onDestroy() {
        AppLog.debug("onDestroy");

        teardown();
        // Clearing the app-level reference keeps other code from reaching this service once it is
        // destroyed.
        MApplication.initSdks().setPlayService((PlayService) null);
    }


    private BroadcastReceiver stopReceiver;

    private void registerStopReceiver() {
        // Register stop receiver
        IntentFilter filter = new IntentFilter(
                "STOP_SERVICE");
        filter.addAction("LAUNCH_NOW_PLAYING_ACTION");
        filter.addAction("PREVIOUS_ACTION");
        filter.addAction("PLAY_PAUSE_ACTION");
        filter.addAction("NEXT_ACTION");

        // The filter accepts five actions, but the receiver acts only on STOP_SERVICE, so the
        // other four arrive here and are dropped.
        stopReceiver = new StopServiceReceiver();
        registerReceiver(stopReceiver, filter);
    }

    /**
     * The event bus calls this on the main thread, and it is only registered while the service is
     * alive. The six state-change types all go to updatePlayerState, and every other type is
     * ignored.
     */
    public void onEventMainThread(PlayerEvent<TeacherColumn.ColumnTermList> event) {
        switch (event.type) {
            case PLAYER_EVENT_TYPE_PREPAREING:
            case PLAYER_EVENT_TYPE_PAUSE:
            case PLAYER_EVENT_TYPE_RESUME:
            case PLAYER_EVENT_TYPE_START:
            case PLAYER_EVENT_TYPE_STOP:
            case PLAYER_EVENT_TYPE_ERROR:
                updatePlayerState();
                break;
            default:
                break;
        }
    }

    private class StopServiceReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // stopSelf makes Android call onDestroy, which runs teardown and unregisters this same
            // receiver.
            if ("STOP_SERVICE".equals(intent
                    .getAction()))
                stopSelf();
        }
    }


}
