/*
 * Declares a Retrofit GET that trades an authorization code, app id and secret for a WeChat OAuth
 * access token, returning the raw response body.
 */
package com.caltenor.wechat;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 微信api
 */

public interface WeChatApi {

    @GET("sns/oauth2/access_token?grant_type=authorization_code")
    Call<ResponseBody> getAccessToken(
            @Query("appid") String appId,
            @Query("secret") String secret,
            @Query("code") String authCode
    );
}
