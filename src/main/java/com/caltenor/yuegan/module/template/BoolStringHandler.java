/*
 * Adapts a video picker callback to the fragment: every pick passes its flag and string,
 * untouched, to uploadIfNeeded on the fragment fixed at creation time.
 */
package com.caltenor.yuegan.module.template;

import com.caltenor.yuegan.guide.VideoPicker;

final class BoolStringHandler implements VideoPicker.PickCallback {
    private final CreateTemplateFragment fragment;

    private BoolStringHandler(CreateTemplateFragment createTemplateFragment) {
        this.fragment = createTemplateFragment;
    }

    public static VideoPicker.PickCallback create(CreateTemplateFragment fragment) {
        return new BoolStringHandler(fragment);
    }

    @Override
    public void onPicked(boolean flag, String value) {
        this.fragment.uploadIfNeeded(flag, value);
    }
}
