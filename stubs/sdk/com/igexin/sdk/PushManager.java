// Stand-in for the Getui push SDK (com.igexin.sdk), not served here: only the members this app calls.
package com.igexin.sdk;

import android.content.Context;

import java.util.UUID;

/**
 * No network and no push service: initialize only makes a client id (a random UUID, kept in
 * memory for the life of the process), so getClientid answers null before initialize and the same
 * id afterwards. Messages reach the app only when something calls its GTIntentService directly.
 */
public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    private String clientId;

    private PushManager() {
    }

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public synchronized void initialize(Context context, Class<?> userServiceClass) {
        if (clientId == null) {
            clientId = UUID.randomUUID().toString();
        }
    }

    public void registerPushIntentService(Context context, Class<? extends GTIntentService> intentServiceClass) {
        // nothing to register: no message ever arrives from a server
    }

    public synchronized String getClientid(Context context) {
        return clientId;
    }
}
