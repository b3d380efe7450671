/*
 * Singleton SnsPlatform for Sina Weibo login and sharing. login runs SSO authorization and keeps
 * the SsoHandler in authResult so that handleActivityResultWithCallback can hand it the activity
 * result; authListener then reports success, error or cancel to SnsManager.
 * share(activity,data,callback) only opens SinaShareResponseActivity, whose onCreate calls the
 * two-argument share. That method picks a local file, a downloaded image or no image, and doShare
 * sends a multi-message request through an IWeiboShareAPI stored in shareResult. logout recycles
 * the thumbnail and clears shareResult.
 */
package com.caltenor.sina;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;

import com.caltenor.BitmapUtils;
import com.caltenor.afdl.sns.ShareData;
import com.caltenor.afdl.sns.SnsManager;
import com.caltenor.afdl.sns.listener.SnsListener;
import com.caltenor.afdl.sns.platform.ShareCallback;
import com.caltenor.afdl.sns.platform.SnsConstants;
import com.caltenor.afdl.sns.platform.SnsPlatform;
import com.caltenor.afdl.utils.FileUtils;
import com.caltenor.afdl.utils.NumberUtils;
import com.bumptech.glide.Glide;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WebpageObject;
import com.sina.weibo.sdk.api.share.IWeiboShareAPI;
import com.sina.weibo.sdk.api.share.SendMultiMessageToWeiboRequest;
import com.sina.weibo.sdk.api.share.WeiboShareSDK;
import com.sina.weibo.sdk.utils.Utility;
import com.sina.weibo.sdk.exception.WeiboException;

import java.io.File;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 新浪分享
 */
public class SinaShare extends SnsPlatform {
    private static SinaShare instance=new SinaShare();

    /**
     * Thumbnail built in doShare, held so logout can recycle it.
     */
    private Bitmap shareBitmap;
    private SinaShare() {
    }

    public static SinaShare getInstance(){
        return instance;
    }

    /***
     * SINA SSO 授权登录回调
     */
    private WeiboAuthListener authListener=new WeiboAuthListener(){
        @Override
        public void onCancel() {
            SnsManager.getInstance().onAuthCancel(SnsManager.SnsType.SNS_TYPE_WEIBO);
        }

        @Override
        public void onComplete(Bundle values) {
            // Turns the Bundle returned by the SSO flow into a token object.
            com.sina.weibo.sdk.auth.Oauth2AccessToken accessToken= com.sina.weibo.sdk.auth.Oauth2AccessToken.parseAccessToken(values);
            // On success, getUid() is passed as openId and getToken() as refresh token; the third argument is
            // always empty.
            if(accessToken.isSessionValid()){
                String refreshToken=accessToken.getToken();
                String openId=accessToken.getUid();
                SnsManager.getInstance().onAuthSuccess(SnsManager.SnsType.SNS_TYPE_WEIBO,openId,"",refreshToken,accessToken.getExpiresTime());
            }else{
                String errorCode="";
                String errorMsg="sina weibo auth failure!";
                // On failure the bundle's code entry is added to the message and parsed with -1 as
                // the default; for example, code "21327" gives "sina weibo auth failure! code:
                // 21327".
                errorCode=values.getString("code");
                if(!TextUtils.isEmpty(errorCode)){
                    errorMsg+=" code: "+errorCode;
                }
                SnsManager.getInstance().onAuthError(SnsManager.SnsType.SNS_TYPE_WEIBO,errorMsg, NumberUtils.parseIntOrDefault(errorCode,-1));
            }
        }

        @Override
        public void onWeiboException(WeiboException e) {
            // SDK exceptions are reported with code -1 and the exception's text.
            SnsManager.getInstance().onAuthError(SnsManager.SnsType.SNS_TYPE_WEIBO,e.toString(),-1);
        }
    };
    @Override
    public Object login(Activity activity, SnsListener listener){
        return authorize(activity, listener);
    }
    @Override
    public Object share(Activity activity, ShareData data,ShareCallback shareCallback){
        // shareCallback is not forwarded; the outcome reaches SnsManager later from
        // SinaShareResponseActivity.onResponse.
        return shareInSinaActivity(activity, data, shareCallback);
    }

    public com.sina.weibo.sdk.auth.sso.SsoHandler createWeiboHandler(Activity activity){
        // appId, scope and redirectUrl are inherited from SnsPlatform.
        return new com.sina.weibo.sdk.auth.sso.SsoHandler(activity,new com.sina.weibo.sdk.auth.AuthInfo(activity,appId,scope,redirectUrl));
    }

    public com.sina.weibo.sdk.auth.sso.SsoHandler authorize(Activity activity,SnsListener listener){
        //检测appid
        checkAppId();
        com.sina.weibo.sdk.auth.sso.SsoHandler weiboHandler=createWeiboHandler(activity);
        weiboHandler.authorize(authListener);
        // Stored so handleActivityResultWithCallback can pass the activity result to this handler;
        // each call replaces the previous handler.
        authResult=weiboHandler;
        return weiboHandler;
    }
    public IWeiboShareAPI shareInSinaActivity(Activity activity, ShareData data,ShareCallback shareCallback){
        //检测appid
        checkAppId();
        // The activity is started with FLAG_ACTIVITY_NEW_TASK, so any Context can launch it. It
        // then calls share(activity,data) back from its own onCreate.
        SinaShareResponseActivity.start(activity,data);
        return null;
    }

    public IWeiboShareAPI share(Activity activity, ShareData data){
        //检测appid
        checkAppId();
        //没图片
        if(TextUtils.isEmpty(data.getUrl())){
            // With an empty or null url only the text and web page are sent, with appIcon as the
            // thumbnail.
            doShare(activity,data, (String) null);
        }else{
            //静默模式
            if(data.isSilent()){
                // In silent mode the url is read as a local file path and nothing is downloaded; a
                // missing file finishes the host activity and reports NO_FILE_MESSAGE.
                if(!FileUtils.fileExists(data.getUrl())){
                    activity.finish();
                    SnsManager.getInstance().onError(SnsManager.SnsType.SNS_TYPE_WEIBO, SnsConstants.DEFAULT_CODE, SnsConstants.NO_FILE_MESSAGE);
                    return null;
                }
                else{
                    doShare(activity,data,data.getUrl());
                }
            }
            //图片下载
            else{
                // Any other url is downloaded first, so the share happens asynchronously after
                // this method returns.
                shareWithImageDownload(activity,data);
            }
        }
        // On the download path doShare has not run yet, so this returns the previous shareResult,
        // or null if there is none.
        return (IWeiboShareAPI) shareResult;
    }

    private void shareWithImageDownload(final Activity activity,final ShareData data){
        final String url=data.getUrl();
        Observable<String> imageFileObservable= Observable.create(new Observable.OnSubscribe<String>(){
            @Override
            public void call(Subscriber<? super String> subscriber) {
                try {
                    // get() blocks until the download ends, which is why the work is subscribed on
                    // Schedulers.io(); context is inherited from SnsPlatform.
                    subscriber.onNext(((File) Glide.with(context)
                            .load(url).downloadOnly(Integer.MIN_VALUE, Integer.MIN_VALUE).get()).getAbsolutePath());
                    subscriber.onCompleted();
                } catch (Exception e) {
                    e.printStackTrace();
                    subscriber.onError(e);
                }
            }
        });
        // Results are observed on the main thread, so doShare and the error report run there.
        imageFileObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed download reports the error but leaves the activity open, unlike
                        // the silent missing-file case.
                        SnsManager.getInstance().onError(SnsManager.SnsType.SNS_TYPE_WEIBO, SnsConstants.DEFAULT_CODE, e.getMessage());
                    }

                    @Override
                    public void onNext(String imagePath) {
                        doShare(activity,data,imagePath);
                    }
                });
    }

    @Override
    protected void doShare(Activity activity, ShareData data, String imagePath){
        // Each share creates and registers a new API object in shareResult, where
        // SinaShareResponseActivity.onNewIntent finds it to handle Weibo's reply.
        shareResult = WeiboShareSDK.createWeiboAPI(activity, appId);
        ((IWeiboShareAPI) shareResult).registerApp();
        // 1. 初始化微博的分享消息

        com.sina.weibo.sdk.api.WeiboMultiMessage weiboMessage = new com.sina.weibo.sdk.api.WeiboMultiMessage();
        WebpageObject mediaObject = new WebpageObject();
        mediaObject.identify = Utility.generateGUID();
        mediaObject.title = data.getTitle();
        mediaObject.description= data.getDescription();
        // An image is attached only when imagePath names an existing file; it then gets an 80x80
        // thumbnail and is also sent as imageObject. In every other case appIcon is the thumbnail
        // and no image object is sent.
        if(!TextUtils.isEmpty(imagePath)){
            if(new File(imagePath).exists()){
                shareBitmap= BitmapUtils.createThumbnail(imagePath,80,80);
                mediaObject.setThumbImage(shareBitmap);
                ImageObject imageObject=new ImageObject();
                imageObject.imagePath=imagePath;
                weiboMessage.imageObject=imageObject;
            }else{
                mediaObject.setThumbImage(appIcon);
            }
        }else{
            mediaObject.setThumbImage(appIcon);
        }
        // The page link comes from data.getImageUrl(), and the description fills both the page's
        // default text and the separate text object.
        mediaObject.actionUrl=data.getImageUrl();
        mediaObject.defaultText=data.getDescription();
        weiboMessage.mediaObject=mediaObject;
        //分享文本
        TextObject textObject = new TextObject();
        textObject.text = data.getDescription();
        weiboMessage.textObject=textObject;
        // 2. 初始化从第三方到微博的消息请求
        SendMultiMessageToWeiboRequest shareRequest = new SendMultiMessageToWeiboRequest();
        // The current time in milliseconds becomes the transaction id, for example 1700000000000
        // becomes "1700000000000".
        shareRequest.transaction = String.valueOf(System.currentTimeMillis());
        shareRequest.multiMessage = weiboMessage;

        // 3. 发送请求消息到微博，唤起微博分享界面
        ((IWeiboShareAPI) shareResult).sendRequest(activity, shareRequest);
    }

    @Override
    public void logout() {
        // The null check plus nulling the field means a second logout skips the recycle.
        if(shareBitmap!=null&& !shareBitmap.isRecycled()){
            shareBitmap.recycle();
            shareBitmap=null;
        }
        // With shareResult cleared, SinaShareResponseActivity.onNewIntent ignores Weibo replies
        // until the next doShare.
        shareResult =null;
    }

    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void handleActivityResultWithCallback(int requestCode, int resultCode, Intent data,SnsListener listener) {
        // Only a handler stored by an earlier authorize call receives the result; without one,
        // nothing happens. The listener argument is not used, since outcomes go out through
        // authListener.
        if(authResult!=null) {
            ((com.sina.weibo.sdk.auth.sso.SsoHandler)authResult).authorizeCallBack(requestCode, resultCode, data);
        }
    }
}
