/*
 * Singleton client that asks for the institution list. initApi builds the service from the
 * factory's Retrofit when setApiFactory runs.
 */
package com.caltenor.base.module.api.manager;

import com.caltenor.base.module.api.ApiRequestHandler;
import com.caltenor.base.module.api.service.InstitutionApiService;
import com.caltenor.proto.Institution;

public class InstitutionApiManager extends BaseApiManager<InstitutionApiService> {

    private static InstitutionApiManager ourInstance = new InstitutionApiManager();

    public static InstitutionApiManager getInstance() {
        return ourInstance;
    }


    @Override
    protected void initApi() {
        mService = getRetrofit().create(InstitutionApiService.class);
    }

    public ApiRequestHandler<Institution.FetchInstitutionListResp> fetchInstitutionList() {
        // No fields are set on this request, so every call sends the same empty message.
        Institution.FetchInstitutionListReq req = new Institution.FetchInstitutionListReq();
        return new ApiRequestHandler<>(mService.fetchInstitutionList(req));
    }
}
