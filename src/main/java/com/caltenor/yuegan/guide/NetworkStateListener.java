/*
 * Singleton reacting to NetCallback results. On failure, if downloads are running, it sets
 * pendingResume and asks DownloadManager to start pending tasks. On success it registers the push
 * id for a logged-in user and clears pendingResume. The key and secret passed to onSuccess are not
 * used.
 */
package com.caltenor.yuegan.guide;

import com.caltenor.afdl.utils.net.NetCallback;
import com.caltenor.base.module.account.AccountManager;
import com.caltenor.base.module.account.LoginManager;
import com.caltenor.base.module.downloader.DownloadManager;

public class NetworkStateListener implements NetCallback {

    private static NetworkStateListener INSTANCE = new NetworkStateListener();

    private boolean pendingResume;

    private NetworkStateListener() {
    }

    public static NetworkStateListener getInstance() {
        return INSTANCE;
    }

    @Override
    public void onFailure() {
        if (DownloadManager.getInstance().hasRunningTasks()) {
            pendingResume = true;
            DownloadManager.getInstance().startPendingTasks();
        }
    }

    @Override
    public void onSuccess(String key, String secret) {
        if (AccountManager.getInstance().isUserLoggedIn()) {
            LoginManager.getInstance().registerPushId();
        }

        if (pendingResume) {
            pendingResume = false;
        }
    }
}
