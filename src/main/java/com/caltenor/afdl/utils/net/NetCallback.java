/*
 * Receives the URL and body of a successful request, or a failure.
 */
package com.caltenor.afdl.utils.net;

public interface NetCallback {
    void onSuccess(String url, String responseText);
    void onFailure();
}
