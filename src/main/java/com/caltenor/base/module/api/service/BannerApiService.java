/*
 * Declares one Retrofit POST endpoint: an AdvBannerReq is sent as the body of banner/banner-list
 * and AdvBannerResp is parsed back.
 */
package com.caltenor.base.module.api.service;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.Call;

import com.caltenor.proto.Banner.*;

public interface BannerApiService {

    /**
     * 获取轮播图列表
     *
     * @param advBannerReq
     * @return
     */
    @POST(value = "banner/banner-list")
    Call<AdvBannerResp> fetchBannerList(@Body AdvBannerReq advBannerReq);


}
