/*
 * Receives a request's JSON result or error text, plus resume, pause and stop events.
 */
package com.caltenor.afdl.request;

public interface RequestCallback{
    void onResume2();
    void onSuccess2(String json);
    void onError2(String error);
    void onPause2();
    void onStop2();
}
