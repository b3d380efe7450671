package com.caltenor.yuegan.module.image;

import android.view.View;

/**
 * Forwards taps on the photo to the viewer activity, which finishes and plays its exit animation.
 */
final class ActivityTapListener implements b.a.a.a.d.g {
  private final ImageViewerActivity activity;

  private ActivityTapListener(ImageViewerActivity activity) {
    this.activity = activity;
  }

  public static b.a.a.a.d.g create(ImageViewerActivity activity) {
    return new ActivityTapListener(activity);
  }

  @Override
  public void a(View view, float x, float y) {
    activity.onViewTap(view, x, y);
  }
}
