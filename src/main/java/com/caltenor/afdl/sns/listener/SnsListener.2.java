package com.caltenor.afdl.sns.listener;

import com.caltenor.afdl.sns.SnsManager;

/**
 * Receives the outcome of an SNS authorization, which is one of success, error or cancel.
 */
public interface SnsListener {

    public void onAuthSuccess(SnsManager.SnsType type, String openId, String accessToken, String refreshToken, long expireTime);

    public void onAuthError(SnsManager.SnsType type, String name, int error);

    public void onAuthCancel(SnsManager.SnsType type);
}
