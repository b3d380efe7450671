/*
 * Singleton client for sharing. requestShareInfo fetches share content for a share point, and
 * requestReportShareInfo reports a share with its target and platform. Both return wrapped calls
 * on the service that initApi builds when setApiFactory runs.
 */
package com.caltenor.base.module.api.manager;

import com.caltenor.base.module.api.ApiRequestHandler;
import com.caltenor.base.module.api.service.ShareApiService;
import com.caltenor.proto.Share;

public class ShareApiManager extends BaseApiManager<ShareApiService> {
    private static ShareApiManager ourInstance = new ShareApiManager();

    public static ShareApiManager getInstance() {
        return ourInstance;
    }

    private ShareApiManager() {
        super();
    }

    @Override
    protected void initApi() {
        mService = mApiFactory.getRetrofit().create(ShareApiService.class);
    }

    /**
     * Each argument goes into the request field of the same name, and no value is checked here.
     */
    public ApiRequestHandler<Share.ShareReportResp> requestReportShareInfo(int sharePoint, String targetId, int platform) {
        Share.ShareReportReq req = new Share.ShareReportReq();
        req.targetId = targetId;
        req.platform = platform;
        req.sharePoint = sharePoint;
        return new ApiRequestHandler<>(mService.requestReportShare(req));
    }

    public ApiRequestHandler<Share.ShareInfoResp> requestShareInfo(int sharePoint, String extraParam) {
        Share.ShareInfoReq req = new Share.ShareInfoReq();
        req.sharePoint = sharePoint;
        req.extraParam = extraParam;
        return new ApiRequestHandler<>(mService.requestShareInfo(req));
    }
}
