// Stand-in for the Sina Weibo SDK (com.sina.weibo.sdk, old share API), not served here: only the members this app calls.
package com.sina.weibo.sdk.api.share;

/**
 * Weibo's answer to a share request: errCode 0 ok, 1 cancelled, 2 failed.
 */
public class BaseResponse {
    public int errCode;
    public String errMsg;
}
