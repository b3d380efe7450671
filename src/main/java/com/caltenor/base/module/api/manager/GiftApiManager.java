/*
 * Holds the single gift API client. initApi creates the Retrofit service from getRetrofit, and
 * fetchGiftList wraps that service's call for a request with no fields set in an ApiRequestHandler
 * for the caller.
 */
package com.caltenor.base.module.api.manager;

import com.caltenor.base.module.api.ApiRequestHandler;
import com.caltenor.base.module.api.service.GiftApiService;
import com.caltenor.proto.Gift;

public class GiftApiManager extends BaseApiManager<GiftApiService> {

    private static GiftApiManager ourInstance = new GiftApiManager();

    public static GiftApiManager getInstance() {
        return ourInstance;
    }

    @Override
    protected void initApi() {
        mService = getRetrofit().create(GiftApiService.class);
    }

    public ApiRequestHandler<Gift.fetchGiftListResp> fetchGiftList() {
        return new ApiRequestHandler<>(mService.fetchGiftList(new Gift.fetchGiftListReq()));
    }
}
