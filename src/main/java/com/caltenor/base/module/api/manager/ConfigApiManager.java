/*
 * Singleton client for the app-update check. Unlike the other managers, it keeps its service in
 * its own field, mConfigureService, which is built from mApiFactory's Retrofit when setApiFactory
 * runs.
 */
package com.caltenor.base.module.api.manager;

import com.caltenor.base.module.api.ApiRequestHandler;
import com.caltenor.base.module.api.service.ConfigureApiService;
import com.caltenor.proto.Config;

public class ConfigApiManager extends BaseApiManager {
    private static ConfigApiManager ourInstance = new ConfigApiManager();


    public static ConfigApiManager getInstance() {
        return ourInstance;
    }

    private ConfigApiManager() {
        super();
    }

    private ConfigureApiService mConfigureService;

    @Override
    public void initApi() {
        mConfigureService = mApiFactory.getRetrofit().create(ConfigureApiService.class);
    }

    public ApiRequestHandler<Config.CheckAppUpdateInfoResp> checkAppUpdateInfo(int vercode) {
        Config.CheckAppUpdateInfoReq req = new Config.CheckAppUpdateInfoReq();
        req.vercode = vercode;
        // osType is fixed at 3 for every call; only vercode comes from the caller.
        req.osType = 3;
        return new ApiRequestHandler<>(mConfigureService.checkAppUpdateInfo(req));
    }

}
