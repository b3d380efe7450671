/*
 * Base class for one third-party SNS integration, parameterised by what login returns (AUTH) and
 * what share returns (SHARE). SnsManager calls configure once at registration. That copies the
 * SnsConfig values into public fields that subclasses read. SnsManager then drives login, share,
 * logout and activity-result handling through the abstract methods.
 */
package com.caltenor.afdl.sns.platform;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.caltenor.afdl.sns.ShareData;
import com.caltenor.afdl.sns.SnsConfig;
import com.caltenor.afdl.sns.listener.SnsListener;

public abstract class SnsPlatform<AUTH, SHARE> {
    public String appId;
    public String redirectUrl;
    public String scope;
    public Context context;
    public AUTH authResult;
    public SHARE shareResult;
    public String appSecret;

    private void setConfig(Context context, String appId, String redirectUrl, String scope, String appSecret) {
        this.appId = appId;
        this.redirectUrl = redirectUrl;
        this.scope = scope;
        this.context = context;
        this.appSecret = appSecret;
    }

    /**
     * Static, so a single app icon bitmap and its bytes are shared by every platform. SnsManager
     * fills both at registration.
     */
    public static Bitmap appIcon;
    public static byte[] appIconBytes;
    /*****
     * 登陆相关
     *****/
    public abstract AUTH login(Activity activity, SnsListener authListener);
    public abstract void logout();
    public abstract void handleActivityResult(int requestCode, int resultCode, Intent result);
    public abstract void handleActivityResultWithCallback(int requestCode, int resultCode, Intent result, SnsListener authListener);

/****
 * 分享相关
 *******/

    public abstract SHARE share(Activity activity, ShareData shareData, ShareCallback shareCallback);

    protected abstract void doShare(Activity activity, ShareData shareData, String callBackUrl);

    /**
     * Nothing in this class assigns shareResult, so this returns null unless a subclass sets it.
     */
    public SHARE getShareResult() {
        return shareResult;
    }

    /**
     * 通过AppId，redirectUrl,scope来对sdk进行配置
     */
    public void configure(Context context, SnsConfig config) {
        setConfig(context,config.getAppId(),config.getRedirectUrl(),config.getScope(),config.getAppSecret());
    }

    /**
     * 检查AppId
     */
    protected void checkAppId(){
        // Throws an unchecked RuntimeException when appId is null or has no characters, that is,
        // when configure was not given one.
        final boolean isAppIdEmpty=TextUtils.isEmpty(appId);
        if (!isAppIdEmpty){
            return;
        }
        throw new RuntimeException("please set your app id first");
    }
}
