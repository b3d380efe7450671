/*
 * Adapts VideoPicker's pick callback to the fragment, forwarding the flag and string of each pick
 * to openVideoPreview.
 */
package com.caltenor.yuegan.module.exam.homework;

import com.caltenor.yuegan.guide.VideoPicker;

final class FragmentMessageCallback implements VideoPicker.PickCallback {
    private final NewHomeworkActivity.NewHomeworkFragment fragment;

    private FragmentMessageCallback(NewHomeworkActivity.NewHomeworkFragment newHomeworkFragment) {
        this.fragment = newHomeworkFragment;
    }

    public static VideoPicker.PickCallback create(NewHomeworkActivity.NewHomeworkFragment newHomeworkFragment) {
        return new FragmentMessageCallback(newHomeworkFragment);
    }

    @Override
    public void onPicked(boolean flag, String str) {
        // Both arguments pass through unchanged and in the same order. No checks are made here, so
        // openVideoPreview receives any null string as is.
        this.fragment.openVideoPreview(flag, str);
    }
}
