/*
 * Adapts VideoPicker's pick callback so each pick's flag and string go to the fragment's
 * onUploadRequested.
 */
package com.caltenor.yuegan.module.exam.homework;

import com.caltenor.yuegan.guide.VideoPicker;

final class FragmentStatusCallback implements VideoPicker.PickCallback {
    private final NewHomeworkActivity.NewHomeworkFragment fragment;

    private FragmentStatusCallback(NewHomeworkActivity.NewHomeworkFragment newHomeworkFragment) {
        this.fragment = newHomeworkFragment;
    }

    public static VideoPicker.PickCallback create(NewHomeworkActivity.NewHomeworkFragment newHomeworkFragment) {
        return new FragmentStatusCallback(newHomeworkFragment);
    }

    @Override
    public void onPicked(boolean flag, String str) {
        // Same shape as FragmentMessageCallback but aimed at onUploadRequested instead of
        // openVideoPreview; both arguments pass through unchanged.
        this.fragment.onUploadRequested(flag, str);
    }
}
