/*
 * Process-wide entry point for third-party login and sharing. Platforms are registered once per
 * SnsType. login and share then look one up, remember it as the current platform, and pass this
 * manager in as its callback. The manager relays each outcome to the caller's listener and then
 * clears that listener. After a share outcome it also logs the share platform out. Activity
 * results reach the current platform only through handleLoginResult or handleShareResult.
 */
package com.caltenor.afdl.sns;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import com.caltenor.BitmapUtils;
import com.caltenor.afdl.sns.listener.SnsAuthListener;
import com.caltenor.afdl.sns.listener.SnsListener;
import com.caltenor.afdl.sns.platform.ShareCallback;
import com.caltenor.afdl.sns.platform.SnsPlatform;

import java.util.ArrayList;
import java.util.HashMap;

public class SnsManager implements ShareCallback, SnsListener {

    public enum SnsType {
        SNS_TYPE_FACEBOOK,
        SNS_TYPE_TWITTER,
        SNS_TYPE_LINE,
        SNS_TYPE_WEIBO,
        SNS_TYPE_QQ,
        SNS_TYPE_WECHAT,
    }


    /**
     * registerPlatform checks this list, so a second registration for the same type is ignored and
     * the first instance keeps its config.
     */
    private ArrayList<SnsType> registeredTypes = new ArrayList<>();
    private HashMap<SnsType, SnsPlatform> platforms = new HashMap<>();
    private static SnsManager instance = new SnsManager();
    private SnsListener loginCallback;
    private SnsAuthListener shareCallback;
    private SnsPlatform loginPlatform;
    private SnsPlatform sharePlatform;

    private SnsManager() {

    }

    public static SnsManager getInstance() {
        return instance;
    }

    private void loadAppIcon(Context context) {
        // The icon is cached in static fields shared by every platform, so only a registration
        // that finds them empty loads it. A missing package leaves both fields null, and the next
        // registration tries again.
        if (SnsPlatform.appIcon == null) {
            try {
                Drawable appIconDrawable = context.getPackageManager().getApplicationIcon(context.getPackageName());
                if (appIconDrawable != null) {
                    SnsPlatform.appIcon = BitmapUtils.drawableToBitmap(appIconDrawable);
                    SnsPlatform.appIconBytes=BitmapUtils.bitmapToBytes(SnsPlatform.appIcon);
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    /***登陆***/

    public Object login(Activity activity, SnsType snsType, SnsListener loginCallback) {
        // Any earlier login platform is logged out before the new lookup, even when the requested
        // type turns out to be unregistered.
        if (loginPlatform != null) {
            loginPlatform.logout();
            loginPlatform = null;
        }
        loginPlatform = platforms.get(snsType);
        if (loginPlatform == null) {
            // For an unregistered type, login returns null without calling the listener.
            return null;
        }

        this.loginCallback = loginCallback;
        // This manager is passed instead of the caller's listener, so the auth callbacks below can
        // drop loginCallback after relaying a result.
        return loginPlatform.login(activity, this);
    }


    public void handleLoginResult(int requestCode, int resultCode, Intent result) {
        if (loginPlatform != null) {
            loginPlatform.handleActivityResultWithCallback(requestCode, resultCode, result, this);
        }
    }


    @Override
    public void onAuthSuccess(SnsType snsType, String sessionID, String userID, String token, long expiresIn) {
        //登陆成功回调
        if (loginCallback != null) {
            loginCallback.onAuthSuccess(snsType, sessionID, userID, token, expiresIn);
        }
        // Cleared after relaying, so a platform that reports twice reaches the caller only once.
        // The error and cancel paths do the same.
        loginCallback = null;
    }

    @Override
    public void onAuthError(SnsType snsType, String message, int errorCode) {
        if (loginCallback != null) {
            loginCallback.onAuthError(snsType, message, errorCode);
        }
        loginCallback = null;
    }

    @Override
    public void onAuthCancel(SnsType snsType) {
        if (loginCallback != null) {
            loginCallback.onAuthCancel(snsType);
        }
        loginCallback = null;
    }

    /*****分享相关*****/

    public void share(Activity activity, SnsType snsType, ShareData shareData, SnsAuthListener shareCallback) {
        if (sharePlatform != null) {
            sharePlatform.logout();
            sharePlatform = null;
        }
        sharePlatform = platforms.get(snsType);
        // For an unregistered type sharePlatform stays null and the listener is never called.
        if (sharePlatform != null) {
            // The caller's listener is stored first, so a platform that fails at once still
            // reaches it.
            this.shareCallback = shareCallback;
            sharePlatform.share(activity, shareData, this);
        }
    }

    /**
     * 向SDK注册第三方平台
     */
    public void registerPlatform(Context context, SnsConfig config, SnsPlatform sdkInstance) {
        // configure runs before the instance is stored, so login and share only ever look up a
        // configured platform.
        if (!registeredTypes.contains(config.getPlatform())) {
            sdkInstance.configure(context, config);
            platforms.put(config.getPlatform(), sdkInstance);
            registeredTypes.add(config.getPlatform());
            loadAppIcon(context);

        }
    }

    @Override
    public void onSuccess(SnsType snsType) {

        if (shareCallback != null) {
            shareCallback.onSuccess(snsType);
        }

        if (sharePlatform != null) {
            // The platform is logged out after each share outcome but kept in sharePlatform, so
            // handleShareResult still reaches it until the next share call.
            sharePlatform.logout();
        }
        shareCallback = null;
    }

    @Override
    public void onCancel(SnsType snsType) {
        if (shareCallback != null) {
            shareCallback.onCancel(snsType);
        }
        if (sharePlatform != null) {
            sharePlatform.logout();
        }
        shareCallback = null;
    }

    @Override
    public void onError(SnsType snsType, int code, String errors) {
        if (shareCallback != null) {
            shareCallback.onError(snsType, code, errors);
        }
        if (sharePlatform != null) {
            sharePlatform.logout();
        }
        shareCallback = null;
    }

    public void handleShareResult(int requestCode, int resultCode, Intent result) {
        if (sharePlatform != null) {
            sharePlatform.handleActivityResult(requestCode, resultCode, result);
        }
    }

}
