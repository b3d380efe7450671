/*
 * Passes a VideoPicker result to the fragment: the success flag and video URL go unchanged to
 * onPreviewRequested.
 */
package com.caltenor.yuegan.module.task.correct;

import com.caltenor.yuegan.guide.VideoPicker;

final class ContinueResultCallback implements VideoPicker.PickCallback {

    private final CorrectContinueActivity.CorrectContinueFragment fragment;

    private ContinueResultCallback(CorrectContinueActivity.CorrectContinueFragment fragment) {
        this.fragment = fragment;
    }

    public static VideoPicker.PickCallback create(CorrectContinueActivity.CorrectContinueFragment fragment) {
        return new ContinueResultCallback(fragment);
    }

    @Override
    public void onPicked(boolean ok, String videoUrl) {
        // This callback does not check ok itself, so a failed pick still reaches
        // onPreviewRequested along with its videoUrl.
        fragment.onPreviewRequested(ok, videoUrl);
    }

}
