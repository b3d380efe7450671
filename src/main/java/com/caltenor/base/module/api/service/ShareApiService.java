/*
 * Declares two share endpoints: requestShareInfo posts ShareInfoReq to share/share-info, and
 * requestReportShare posts ShareReportReq to share/share-report. Both paths resolve against the
 * Retrofit base URL.
 */
package com.caltenor.base.module.api.service;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.Call;

import com.caltenor.proto.Share.*;

public interface ShareApiService {

    /**
     * 获取分享信息
     * @param req
     * @return
     */
    @POST(value = "share/share-info")
    Call<ShareInfoResp> requestShareInfo(@Body ShareInfoReq req);

    /**
     * 上报分享
     *
     * @param req
     * @return
     */
    @POST(value = "share/share-report")
    Call<ShareReportResp> requestReportShare(@Body ShareReportReq req);

}
