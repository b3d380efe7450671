/*
 * Drives one share action. The menu view reports a chosen platform; if the controller has no share
 * info yet, it loads it from the server for its type and id. It then maps the platform to an SNS
 * type and hands the content to SnsManager. Results come back through the ShareRequest's callback,
 * which also receives a failed info request. release should be the last call, since it nulls the
 * dialog and the request.
 */
package com.caltenor.base.module.share;

import android.app.Activity;

import com.caltenor.afdl.sns.ShareData;
import com.caltenor.afdl.sns.SharePlatform;
import com.caltenor.afdl.sns.SnsManager;
import com.caltenor.afdl.sns.listener.SnsAuthListener;
import com.caltenor.afdl.ui.activity.BaseActivity;
import com.caltenor.afdl.utils.ActivityHolder;
import com.caltenor.apifactory.ApiCallback;
import com.caltenor.base.module.api.ApiRequestHandler;
import com.caltenor.base.module.api.manager.ShareApiManager;
import com.caltenor.config.MApplication;
import com.caltenor.proto.Share;
import com.caltenor.yuegan.ui.views.ShareMenuView;
import com.fugue.dosomi.k12.kjb.teacher.R;

public class ShareController<T> {
    private T data;
    private ShareMenuView shareDialog;
    /**
     * Stays null until selectPlatform sets it.
     */
    public SharePlatform platform;

    public Share.ShareInfoResp shareInfo;
    private int shareType;
    private String shareId;
    private ApiRequestHandler requestHandler;
    private Object identity;
    public ShareRequest request;
    public SnsManager.SnsType snsType;
    public ShareController(Activity context, int type, String id, SnsAuthListener listener, T data) {
        this.shareType = type;
        this.shareId = id;
        this.identity = hashCode();
        shareDialog = new ShareMenuView(context);
        // platformListener is already set here, because Java runs field initializers before the
        // constructor body even though its declaration comes later in the class.
        shareDialog.listener = platformListener;
        // Built while platform is still null and with flags 0; selectPlatform copies the chosen
        // platform into it later.
        this.request = new ShareRequest(this.shareType, 0, this.shareId, this.platform, listener);
        this.data = data;
    }

    private void cancelRequest() {
        if (requestHandler != null) {
            requestHandler.destroy();
            requestHandler = null;
        }
    }

    public void dismissDialog() {
        shareDialog.show();
    }

    public void selectPlatform(SharePlatform platform, int flags) {
        // Both copies of the platform are updated, since shareWithPlatform reads this field and
        // the request's success callback reads its own.
        this.platform = platform;
        this.request.platform = platform;
        shareWithPlatform();
    }

    public void shareContent(Share.ShareInfoResp shareInfo, SnsManager.SnsType snsType, SnsAuthListener listener) {
        // A null info does nothing, so no share starts and no callback fires.
        if (shareInfo == null) return;
        ShareData shareData = new ShareData()
                .setDescription(shareInfo.text)
                .setUrl(shareInfo.imgsrc)
                .setImageUrl(shareInfo.url)
                .setPlatform(platform)
                .setTitle(MApplication.initSdks().getResources().getString(R.string.app_name))
                .setImagePath(MApplication.initSdks().getResources().getString(R.string.app_name));

        // The share runs on whatever activity ActivityHolder reports as current, not on the one
        // passed to the constructor.
        Activity currentActivity = ActivityHolder.getInstance().getActivity();
        this.snsType = snsType;
        SnsManager.getInstance().share(currentActivity, snsType, shareData, listener);
    }

    public void requestShareInfo2(String shareId) {
        this.shareId = shareId;
        // Destroys any handler still held before starting the new request, so at most one handler
        // is kept at a time for release to destroy.
        cancelRequest();
        requestHandler = ShareApiManager.getInstance().requestShareInfo(shareType, this.shareId)
                .setApiRequestCallback(new ApiCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        handleShareInfo((Share.ShareInfoResp) data);
                    }

                    public void handleShareInfo(Share.ShareInfoResp data) {
                        shareInfo = data;
                        // Once shareInfo is set, shareWithPlatform takes its sharing branch
                        // instead of requesting again.
                        shareWithPlatform();
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        // snsType here is the controller's field, which stays null until
                        // shareContent has run.
                        request.callback.onError(snsType,code,message);
                    }
                })
                .go();
    }

    public void showDialog() {
        shareDialog.dismiss();
    }

    private ShareMenuView.ShareListener platformListener = PlatformListener.of(this);

    void onPlatformChosen(SharePlatform platform, int flags) {
        selectPlatform(platform, flags);
    }

    private boolean awaitingInfo;

    public void release() {
        shareDialog.release();
        shareDialog = null;
        platformListener = null;
        request.setListener(null);
        request.callback = null;
        request = null;
        if (requestHandler != null) {
            requestHandler.destroy();
            requestHandler = null;
        }
    }

    public void shareWithPlatform() {
        // Without info, the share is postponed: the request's success handler stores the info and
        // calls this method again.
        if (shareInfo == null) {
            awaitingInfo = true;
            requestShareInfo2(shareId);
        } else {
            SnsManager.SnsType snsType = null;
            // Both WeChat targets map to the WeChat type and both QQ targets to the QQ type; for
            // example, SHARE_PLATFORM_QZONE shares through SNS_TYPE_QQ.
            switch (platform) {
                case SHARE_PLATFORM_WECHAT: {
                    snsType = SnsManager.SnsType.SNS_TYPE_WECHAT;
                    break;
                }
                case SHARE_PLATFORM_WECHAT_TIMELINE: {
                    snsType = SnsManager.SnsType.SNS_TYPE_WECHAT;
                    break;
                }

                case SHARE_PLATFORM_QQ: {
                    snsType = SnsManager.SnsType.SNS_TYPE_QQ;
                    break;
                }
                case SHARE_PLATFORM_QZONE: {
                    //qq空间
                    snsType = SnsManager.SnsType.SNS_TYPE_QQ;
                    break;
                }
                case SHARE_PLATFORM_WEIBO: {
                    snsType = SnsManager.SnsType.SNS_TYPE_WEIBO;
                    break;
                }
                // Any other platform shares nothing and only hides the loading indicator if the
                // current activity is a BaseActivity.
                default: {
                    Activity currentActivity = ActivityHolder.getInstance().getActivity();
                    if (currentActivity instanceof BaseActivity) {
                        BaseActivity context = (BaseActivity) currentActivity;
                        context.hideLoading();
                    }
                    return;
                }
            }
            shareContent(shareInfo, snsType, request.callback);
        }
    }
}
