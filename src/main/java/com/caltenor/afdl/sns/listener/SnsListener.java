package com.caltenor.afdl.sns.listener;

import com.caltenor.afdl.sns.SnsManager;

/**
 * Receives the outcome of an SNS authorization, which is one of success, error or cancel.
 * Login outcome; SnsManager relays one result, then drops the listener.
 */
public interface SnsListener {
    void onAuthSuccess(SnsManager.SnsType snsType, String sessionID, String userID, String token, long expiresIn);
    void onAuthError(SnsManager.SnsType snsType, String message, int errorCode);
    void onAuthCancel(SnsManager.SnsType snsType);
}
