/*
 * Passes a VideoPicker result to the fragment's uploadIfReady, forwarding the success flag and
 * video URL as received.
 */
package com.caltenor.yuegan.module.task.correct;

import com.caltenor.yuegan.guide.VideoPicker;

final class ContinueSaveCallback implements VideoPicker.PickCallback {

    private final CorrectContinueActivity.CorrectContinueFragment fragment;

    private ContinueSaveCallback(CorrectContinueActivity.CorrectContinueFragment fragment) {
        this.fragment = fragment;
    }

    public static VideoPicker.PickCallback create(CorrectContinueActivity.CorrectContinueFragment fragment) {
        return new ContinueSaveCallback(fragment);
    }

    @Override
    public void onPicked(boolean ok, String videoUrl) {
        // Nothing is filtered here: a failed pick also calls uploadIfReady, with ok set to false.
        fragment.uploadIfReady(ok, videoUrl);
    }

}
