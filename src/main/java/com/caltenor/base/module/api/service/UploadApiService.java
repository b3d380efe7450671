/*
 * Declares one endpoint that posts uploadTokenReq to upload/token and returns a Call carrying
 * uploadTokenResp.
 */
package com.caltenor.base.module.api.service;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.Call;

import com.caltenor.proto.FileUpload.*;

public interface UploadApiService {

    /**
     * 获取上传TOKEN
     * @param req
     * @return
     */
    @POST(value = "upload/token")
    Call<uploadTokenResp> requestUploadToken(@Body uploadTokenReq req);

}
