/*
 * Requests an upload token for a file type. The token comes back either as an ApiRequestHandler
 * over the UploadApiService call, or as a deferred Observable that builds that handler anew on
 * each subscription.
 */
package com.caltenor.base.module.api.manager;

import com.caltenor.base.module.api.ApiRequestHandler;
import com.caltenor.base.module.api.service.UploadApiService;
import com.caltenor.base.support.ApiRequests;
import com.caltenor.proto.FileUpload.*;

import rx.Observable;

public class UploadPicApiManager extends BaseApiManager<UploadApiService> {
    private static UploadPicApiManager ourInstance = new UploadPicApiManager();

    private UploadPicApiManager() {
    }

    public static UploadPicApiManager getInstance() {
        return ourInstance;
    }

    @Override
    public void initApi() {
        mService = mApiFactory.getRetrofit().create(UploadApiService.class);
    }

    public ApiRequestHandler<uploadTokenResp> requestUploadToken(int fileType) {
        uploadTokenReq req = new uploadTokenReq();
        // fileType is copied unchanged, and its value is not checked.
        req.fileType = fileType;
        return new ApiRequestHandler<>(mService.requestUploadToken(req));
    }

    public Observable<uploadTokenResp> requestUploadTokenRX(int fileType) {
        // requestUploadToken runs inside the lambda, so each subscriber triggers its own handler.
        return Observable.create(subscriber -> ApiRequests.subscribe(subscriber, requestUploadToken(fileType)));
    }
}
