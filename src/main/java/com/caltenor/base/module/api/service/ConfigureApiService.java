/*
 * Declares the app-update check: a CheckAppUpdateInfoReq body goes to config/update-app, relative
 * to the Retrofit base URL, and CheckAppUpdateInfoResp comes back.
 */
package com.caltenor.base.module.api.service;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.Call;

import com.caltenor.proto.Config.*;

public interface ConfigureApiService {

    /**
     * 版本检查和更新提示
     *
     * @param req
     * @return
     */
    @POST(value = "config/update-app")
    Call<CheckAppUpdateInfoResp> checkAppUpdateInfo(@Body CheckAppUpdateInfoReq req);


}
