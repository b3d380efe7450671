/*
 * Holds the target activity, url and share listener so that ImagePannelManager.show can run
 * showInternal on that activity's UI thread through runOnUiThread.
 */
package com.caltenor.yuegan.module.image;

import android.app.Activity;

final class ShowPannelTask implements Runnable {
  private final ImagePannelManager owner;
  private final Activity activity;
  private final String url;
  private final ImageViewPannel.ShareListener listener;

  private ShowPannelTask(ImagePannelManager owner, Activity activity, String url, ImageViewPannel.ShareListener listener) {
    this.owner = owner;
    this.activity = activity;
    this.url = url;
    this.listener = listener;
  }

  public static Runnable create(ImagePannelManager owner, Activity activity, String url,
      ImageViewPannel.ShareListener listener) {
    return new ShowPannelTask(owner, activity, url, listener);
  }

  @Override
  public void run() {
    // Binding, attaching and loading all touch views, so this must run on the UI thread.
    owner.showInternal(activity, url, listener);
  }
}
