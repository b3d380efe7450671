package com.caltenor.wechat;

import a.a.f;
import a.a.t;

import okhttp3.ab;

/**
 * 微信api
 */

public interface WeChatApi {

    @f(a = "https://api.weixin.qq.com/sns/oauth2/access_token?grant_type=authorization_code")
    a.b_2<ab> getAccessToken(
            @t(a = "appid") String appId,
            @t(a = "secret") String secret,
            @t(a = "code") String authCode
    );
}
