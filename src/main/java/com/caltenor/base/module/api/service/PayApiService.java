/*
 * Declares two payment endpoints: getPayToken posts PayTokenReq to pay/get-pay-token, and
 * checkPayResult posts GetPayResultReq to pay/get-pay-result. Each returns its own Call, so the
 * two requests are sent independently.
 */
package com.caltenor.base.module.api.service;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.Call;

import com.caltenor.proto.Pay.*;

public interface PayApiService {

    /**
     * 客户端 - 获取支付Token
     *
     * @param req
     * @return
     */
    @POST(value = "pay/get-pay-token")
    Call<PayTokenResp> getPayToken(@Body PayTokenReq req);

    /**
     * 客户端 - 获取支付是否成功
     * @param getPayResultReq
     * @return
     */
    @POST(value = "pay/get-pay-result")
    Call<GetPayResultResp> checkPayResult(@Body GetPayResultReq getPayResultReq);
}
