/*
 * Callback interface for lifecycle stages: create, resume, pause, stop and destroy.
 */
package com.caltenor.afdl.lifecycle;

public interface LifecycleCallback {
    void onCreate();
    void onResume2();
    void onPause2();
    void onStop2();
    void onDestroy2();
}
