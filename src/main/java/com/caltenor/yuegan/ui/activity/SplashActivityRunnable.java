/*
 * Wraps a SplashActivity2 as a Runnable that calls its runPostedTask() when run; instances are
 * built only through create().
 */
package com.caltenor.yuegan.ui.activity;

final class SplashActivityRunnable implements Runnable {
  private final SplashActivity2 activity;

  private SplashActivityRunnable(SplashActivity2 activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.runPostedTask();
  }

  public static Runnable create(SplashActivity2 activity) {
    return new SplashActivityRunnable(activity);
  }
}
