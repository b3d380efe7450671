/*
 * Outcome of one share attempt, reported by a platform as success, cancel or error.
 */
package com.caltenor.afdl.sns.platform;

import com.caltenor.afdl.sns.SnsManager;

public interface ShareCallback {
    void onSuccess(SnsManager.SnsType snsType);

    void onCancel(SnsManager.SnsType snsType);

    void onError(SnsManager.SnsType snsType, int errorCode, String errorMessage);
}
