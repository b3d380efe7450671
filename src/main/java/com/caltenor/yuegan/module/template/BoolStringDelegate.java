/*
 * Adapts a video picker callback to the fragment: every pick forwards its flag and string,
 * unchanged, to openPreview on the fragment captured when create was called.
 */
package com.caltenor.yuegan.module.template;

import com.caltenor.yuegan.guide.VideoPicker;

final class BoolStringDelegate
        implements VideoPicker.PickCallback {
    private final CreateTemplateFragment fragment;

    private BoolStringDelegate(CreateTemplateFragment createTemplateFragment) {
        this.fragment = createTemplateFragment;
    }

    public static VideoPicker.PickCallback create(CreateTemplateFragment fragment) {
        return new BoolStringDelegate(fragment);
    }

    @Override
    public void onPicked(boolean flag, String value) {
        this.fragment.openPreview(flag, value);
    }
}
