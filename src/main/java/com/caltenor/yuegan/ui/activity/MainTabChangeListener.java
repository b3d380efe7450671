/*
 * Forwards each TabHost tab change to MainActivity.handleTabChanged with the same tab id; create()
 * is the only way to build one, and each holds the activity it was given.
 */
package com.caltenor.yuegan.ui.activity;

import android.widget.TabHost;

final class MainTabChangeListener implements TabHost.OnTabChangeListener {
  private final MainActivity activity;

  private MainTabChangeListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onTabChanged(String tabId) {
    activity.handleTabChanged(tabId);
  }

  public static TabHost.OnTabChangeListener create(MainActivity activity) {
    return new MainTabChangeListener(activity);
  }
}
