package com.caltenor.afdl.sns.listener;

import com.caltenor.afdl.sns.platform.ShareCallback;

/**
 * Description :社交授权监听
 */
public interface SnsAuthListener extends ShareCallback {
}
