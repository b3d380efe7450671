/*
 * Declares one endpoint that posts FetchInstitutionListReq to institution/get-institution-list;
 * the Call yields FetchInstitutionListResp once executed or enqueued.
 */
package com.caltenor.base.module.api.service;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.Call;

import com.caltenor.proto.Institution.*;

public interface InstitutionApiService {

    /**
     * 考级-机构列表
     *
     * @param req
     * @return
     */
    @POST(value = "institution/get-institution-list")
    Call<FetchInstitutionListResp> fetchInstitutionList(@Body FetchInstitutionListReq req);
}
