/*
 * Holds the parameters of one share and a callback that SnsManager reports to. The callback
 * forwards each result to the outer listener. On success it also reports the share to the server
 * with a per-platform flag and logs an analytics event for share type 1.
 */
package com.caltenor.base.module.share;

import com.caltenor.afdl.sns.SharePlatform;
import com.caltenor.afdl.sns.SnsManager;
import com.caltenor.afdl.sns.listener.SnsAuthListener;
import com.caltenor.base.module.api.manager.ShareApiManager;
import com.caltenor.base.utils.Analytics;
import com.caltenor.config.MApplication;

public class ShareRequest {
    private int shareType;
    private int flags;
    public String shareId;
    /**
     * Public so ShareController can set the chosen platform after construction.
     */
    public SharePlatform platform;
    private SnsAuthListener listener;

    public ShareRequest(int shareType, int flags, String shareId, SharePlatform platform, SnsAuthListener listener) {

        this.listener = listener;
        this.shareType = shareType;
        this.shareId = shareId;
        this.platform = platform;
        this.flags = flags;
    }

    /**
     * The anonymous class reads listener and platform from this object each time it fires, so a
     * setListener call or a new platform set before the result arrives changes what happens.
     */
    public SnsAuthListener callback = new SnsAuthListener() {
        @Override
        public void onSuccess(SnsManager.SnsType snsType) {
            clearState();
            if (listener != null) {
                listener.onSuccess(snsType);
            }
            // Stays -1 for LINE and for any platform not listed, which skips the report. For
            // example, SHARE_PLATFORM_QZONE gives 7 and sends requestReportShareInfo(shareType,
            // shareId, 7).
            int shareFlag = -1;
            switch (platform) {
                case SHARE_PLATFORM_FACEBOOK:
                    shareFlag = 2;
                    break;
                case SHARE_PLATFORM_LINE:
                    shareFlag = -1;
                    break;
                case SHARE_PLATFORM_QQ:
                    shareFlag = 5;
                    break;
                case SHARE_PLATFORM_QZONE:
                    shareFlag = 7;
                    break;
                case SHARE_PLATFORM_TWITTER:
                    shareFlag = 1;
                    break;
                case SHARE_PLATFORM_WECHAT:
                    shareFlag = 4;
                    break;
                case SHARE_PLATFORM_WECHAT_TIMELINE:
                    shareFlag = 8;
                    break;
                case SHARE_PLATFORM_WEIBO:
                    shareFlag = 6;
                    break;
            }
            // The server report is sent from onSuccess; onCancel and onError only forward to the
            // listener.
            if (shareFlag != -1) {
                ShareApiManager.getInstance().requestReportShareInfo(shareType, shareId, shareFlag).go();
            }

            // Only type 1 logs an event; other types log nothing.
            switch (shareType) {
                case 1:
                    Analytics.getInstance().logEvent(MApplication.initSdks(), "ON_EVENT_SHARE_EXAM");
                    break;
            }
        }

        @Override
        public void onError(SnsManager.SnsType snsType, int errorCode, String message) {
            clearState();
            if (listener != null) {
                listener.onError(snsType, errorCode, message);
            }
        }

        @Override
        public void onCancel(SnsManager.SnsType snsType) {
            clearState();
            if (listener != null) {
                listener.onCancel(snsType);
            }


        }
    };

    private void clearState() {
    }

    /**
     * Passing null stops results from being forwarded, while the server report and analytics still
     * run on success.
     */
    public void setListener(SnsAuthListener listener) {
        this.listener = listener;
    }
}
