// Stand-in for the QQ open SDK (com.tencent.tauth), not served here: only the members this app calls.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

/**
 * QQ is never installed here: login and share report onError(UiError(-1, "QQ is not installed"))
 * to their listener. The answer is posted to the main thread, as the real SDK answers later,
 * after the QQ app returns. No activity result ever belongs to this SDK.
 */
public class Tencent {
    private static final int ERROR_NOT_INSTALLED = -1;
    private static final String MESSAGE_NOT_INSTALLED = "QQ is not installed";

    private Tencent() {
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }

    /**
     * @return -1: not started
     */
    public int login(Activity activity, String scope, IUiListener listener) {
        reportNotInstalled(listener);
        return -1;
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        reportNotInstalled(listener);
    }

    /**
     * @return false: the result is not one of QQ's (nothing was started)
     */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    public void releaseResource() {
    }

    private static void reportNotInstalled(final IUiListener listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onError(new UiError(ERROR_NOT_INSTALLED, MESSAGE_NOT_INSTALLED, null));
            }
        });
    }
}
