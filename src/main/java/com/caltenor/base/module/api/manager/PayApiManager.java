/*
 * Singleton client for payments. requestChargeToken asks for a pay token and checkPayStatus asks
 * for the result of a trade, each as a wrapped call on the service built when setApiFactory runs.
 */
package com.caltenor.base.module.api.manager;

import com.caltenor.base.module.api.ApiRequestHandler;
import com.caltenor.base.module.api.service.PayApiService;
import com.caltenor.proto.Pay;

public class PayApiManager extends BaseApiManager<PayApiService> {
    private static PayApiManager ourInstance = new PayApiManager();

    public static PayApiManager getInstance() {
        return ourInstance;
    }

    private PayApiManager() {
        super();
    }

    @Override
    protected void initApi() {
        mService = mApiFactory.getRetrofit().create(PayApiService.class);
    }

    public ApiRequestHandler<Pay.PayTokenResp> requestChargeToken(int chargeType, String targetId) {
        Pay.PayTokenReq req = new Pay.PayTokenReq();
        // chargeType is sent in the request's channel field.
        req.channel = chargeType;
        req.targetId = targetId;
        return new ApiRequestHandler<>(mService.getPayToken(req));
    }

    public ApiRequestHandler<Pay.GetPayResultResp> checkPayStatus(String mOrderId) {
        Pay.GetPayResultReq req = new Pay.GetPayResultReq();
        // The order id is sent as tradeId.
        req.tradeId = mOrderId;
        return new ApiRequestHandler<>(mService.checkPayResult(req));
    }
}
