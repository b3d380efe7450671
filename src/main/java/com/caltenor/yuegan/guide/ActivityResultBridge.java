/*
 * Adapts a VideoPicker.PickCallback to VideoPicker.ActivityResultListener. Each onActivityResult
 * passes the request code, result code, intent and the wrapped callback to
 * VideoPicker.handleActivityResult and returns its answer.
 */
package com.caltenor.yuegan.guide;

import android.content.Intent;

final class ActivityResultBridge implements VideoPicker.ActivityResultListener {

    private final VideoPicker.PickCallback owner;

    private ActivityResultBridge(VideoPicker.PickCallback callback) {
        this.owner = callback;
    }

    public static VideoPicker.ActivityResultListener wrap(VideoPicker.PickCallback callback) {
        return new ActivityResultBridge(callback);
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return VideoPicker.handleActivityResult(owner, requestCode, resultCode, data);
    }
}
