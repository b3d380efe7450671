/*
 * Wraps a MainActivity as a Runnable whose run() calls that activity's runPostedTask(); instances
 * are built only through create().
 */
package com.caltenor.yuegan.ui.activity;

final class MainActivityRunnable implements Runnable {
  private final MainActivity activity;

  private MainActivityRunnable(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.runPostedTask();
  }

  public static Runnable create(MainActivity activity) {
    return new MainActivityRunnable(activity);
  }
}
