/*
 * Listener interface with one method, onCancel, which takes no arguments and returns nothing.
 */
package com.caltenor.afdl.views.loading;

public interface LoadingCallback {
    void onCancel();
}
