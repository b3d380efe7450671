/*
 * Declares one endpoint posting fetchGiftListReq to gift/getGiftList and returning a Call for
 * fetchGiftListResp.
 */
package com.caltenor.base.module.api.service;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.Call;

import com.caltenor.proto.Gift.*;

public interface GiftApiService {

    @POST(value = "gift/getGiftList")
    Call<fetchGiftListResp> fetchGiftList(@Body fetchGiftListReq req);


}
