/*
 * Thin helpers over ActivityCompat and ContextCompat that request runtime permissions and check
 * whether they are granted, plus a result handler that only logs the outcome for two request
 * codes.
 */
package com.caltenor.base.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.caltenor.afdl.log.AppLog;
import com.orhanobut.logger.Logger;

public class PermissionUtils {

  public static void onRequestResult(int requestCode, String[] permissions, int[] grantResults) {
    // Empty result arrays end handling early. Only the first result is read, so a request for
    // several permissions is judged by its first one alone.
    if (permissions.length == 0 || grantResults.length == 0) return;
    boolean isGranted = (grantResults[0] == PackageManager.PERMISSION_GRANTED);
    switch (requestCode) {
      case 105:
        //do record audio
        AppLog.info("关于录音权限的判断 "+isGranted);
        break;
      case 106:
        //do phone call
        Logger.i("打电话权限的判断 "+isGranted);
        break;
    }
  }


  public static void requestPermission(Activity activity, String permission, int requestCode) {
    ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
  }

  public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
    ActivityCompat.requestPermissions(activity, permissions, requestCode);
  }

  public static boolean hasPermission(Context context, String permission) {
    return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
  }

  /**
   * Returns false at the first permission not granted; an empty array returns true.
   */
  public static boolean hasPermissions(Context context, String[] permissions) {
    for (String permission : permissions) {
      if (!hasPermission(context, permission)) return false;
    }
    return true;
  }
}
