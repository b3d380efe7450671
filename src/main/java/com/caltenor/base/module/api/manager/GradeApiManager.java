/*
 * Holds the single grade API client. initApi creates the Retrofit service from getRetrofit, and
 * fetchGradeList fills a request with the given cid and wraps the resulting call in an
 * ApiRequestHandler.
 */
package com.caltenor.base.module.api.manager;

import com.caltenor.base.module.api.ApiRequestHandler;
import com.caltenor.base.module.api.service.GradeApiService;
import com.caltenor.proto.Grade;

public class GradeApiManager extends BaseApiManager<GradeApiService> {

    private static GradeApiManager ourInstance = new GradeApiManager();

    public static GradeApiManager getInstance() {
        return ourInstance;
    }

    @Override
    protected void initApi() {
        mService = getRetrofit().create(GradeApiService.class);
    }

    /**
     * Reads mService, which only initApi assigns here, so initApi must have run before the first
     * call.
     */
    public ApiRequestHandler<Grade.FetchGradeListResp> fetchGradeList(int cid) {
        Grade.FetchGradeListReq req = new Grade.FetchGradeListReq();
        req.cid = cid;
        return new ApiRequestHandler<>(mService.fetchGradeList(req));
    }
}
