/*
 * Forwards PhotoView taps to ImageViewPannel.onViewTap, which plays the hide animation. Instances
 * come only from create, because the constructor is private.
 */
package com.caltenor.yuegan.module.image;

import android.view.View;

import uk.co.senab.photoview.PhotoViewAttacher;

final class PannelTapListener implements PhotoViewAttacher.OnViewTapListener {
  private final ImageViewPannel pannel;

  private PannelTapListener(ImageViewPannel pannel) {
    this.pannel = pannel;
  }

  public static PhotoViewAttacher.OnViewTapListener create(ImageViewPannel pannel) {
    return new PannelTapListener(pannel);
  }

  @Override
  public void onViewTap(View view, float x, float y) {
    pannel.onViewTap(view, x, y);
  }
}
