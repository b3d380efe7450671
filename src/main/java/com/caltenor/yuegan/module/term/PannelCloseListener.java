package com.caltenor.yuegan.module.term;

import com.caltenor.yuegan.module.image.ImagePannelManager;
import com.caltenor.yuegan.module.image.ImageViewPannel;

/**
 * Share button of the image viewer opened from the term's content: closes the viewer, then opens
 * the term page's share menu.
 */
final class PannelCloseListener implements ImageViewPannel.ShareListener {
    private final TermDetailFragment fragment;

    private PannelCloseListener(TermDetailFragment fragment) {
        this.fragment = fragment;
    }

    public static ImageViewPannel.ShareListener create(TermDetailFragment fragment) {
        return new PannelCloseListener(fragment);
    }

    @Override
    public void onShare() {
        ImagePannelManager.getInstance().hide();
        fragment.prepareShare();
    }
}
