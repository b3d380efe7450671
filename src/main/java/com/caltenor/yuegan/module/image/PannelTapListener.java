package com.caltenor.yuegan.module.image;

import android.view.View;

/**
 * Forwards taps on the photo to the pannel, which then slides itself out.
 */
final class PannelTapListener implements b.a.a.a.d.g {
  private final ImageViewPannel pannel;

  private PannelTapListener(ImageViewPannel pannel) {
    this.pannel = pannel;
  }

  public static b.a.a.a.d.g create(ImageViewPannel pannel) {
    return new PannelTapListener(pannel);
  }

  @Override
  public void a(View view, float x, float y) {
    pannel.onViewTap(view, x, y);
  }
}
