package com.caltenor.afdl.sns;

/**
 * The place a share goes to; ShareData carries it, ShareController and ShareRequest switch on it.
 */
public enum SharePlatform {
    SHARE_PLATFORM_WECHAT,
    SHARE_PLATFORM_WECHAT_TIMELINE,
    SHARE_PLATFORM_QQ,
    SHARE_PLATFORM_QZONE,
    SHARE_PLATFORM_WEIBO,
    SHARE_PLATFORM_FACEBOOK,
    SHARE_PLATFORM_LINE,
    SHARE_PLATFORM_TWITTER
}
