/*
 * Forwards PhotoView taps to ImageViewerActivity.onViewTap, which finishes the activity. Instances
 * come only from create, because the constructor is private.
 */
package com.caltenor.yuegan.module.image;

import android.view.View;

import uk.co.senab.photoview.PhotoViewAttacher;

final class ActivityTapListener implements PhotoViewAttacher.OnViewTapListener {
  private final ImageViewerActivity activity;

  private ActivityTapListener(ImageViewerActivity activity) {
    this.activity = activity;
  }

  public static PhotoViewAttacher.OnViewTapListener create(ImageViewerActivity activity) {
    return new ActivityTapListener(activity);
  }

  @Override
  public void onViewTap(View view, float x, float y) {
    // Gets the same view and tap coordinates that PhotoViewAttacher reported.
    activity.onViewTap(view, x, y);
  }
}
