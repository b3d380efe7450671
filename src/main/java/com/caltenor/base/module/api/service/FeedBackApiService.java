/*
 * Posts feedbackAddReq; the leading slash in the path makes Retrofit resolve it from the host
 * root, ignoring any base URL path.
 */
package com.caltenor.base.module.api.service;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.Call;

import com.caltenor.proto.Feedback.*;

public interface FeedBackApiService {

    /**
     * 添加用户反馈
     */
    @POST(value = "/index/feedback/add-feedback")
    Call<feedbackAddResp> addFeedback(@Body feedbackAddReq req);
}
