/*
 * Formats second or millisecond timestamps with a given pattern in the default locale, and turns a
 * creation time in seconds into a relative label measured against the current clock, falling back
 * to a date past a limit.
 */
package com.caltenor.base.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeFormatUtils {

  public static CharSequence formatDateMillis(long timeInMillis, String pattern) {
    SimpleDateFormat formatter = new SimpleDateFormat(pattern, Locale.getDefault());
    return formatter.format(new Date(timeInMillis));
  }

  public static CharSequence formatDateSeconds(long timeInSeconds, String pattern) {
    SimpleDateFormat formatter = new SimpleDateFormat(pattern, Locale.getDefault());
    return formatter.format(new Date(timeInSeconds * 1000));
  }

  public static String formatRelative(long createdInSeconds) {
    int elapsedSeconds = (int) ((System.currentTimeMillis() / 1000) - createdInSeconds);
    String timeString;

    // Zero or negative elapsed time, which includes future times, gives the recent label. Under an
    // hour shows minutes with 0 raised to 1, so 30 s gives 1 and 150 s gives 2.
    if (elapsedSeconds <= 0) {
      timeString = "最近";
    } else if (elapsedSeconds / 60 < 60) {
      int minute = elapsedSeconds / 60;
      timeString = (minute == 0 ? 1 : minute) + "分钟前";
    } else if (elapsedSeconds / 60 / 60 <= 24) {
      // The hour test uses <= 24, so up to 24 h 59 min still reads 24. In the same way, up to 3
      // days 23 h reads 3 days, and anything later uses yyyy-MM-dd.
      timeString = elapsedSeconds / 60 / 60 + "小时前";
    } else if (elapsedSeconds / 60 / 60 / 24 <= 3) {
      timeString = elapsedSeconds / 60 / 60 / 24 + "天前";
    } else {
      timeString = formatDateSeconds(createdInSeconds, "yyyy-MM-dd").toString();
    }

    return timeString;
  }



  public static String formatRelativeUpdated(long createdInSeconds) {
    int elapsedSeconds = (int) ((System.currentTimeMillis() / 1000) - createdInSeconds);
    String timeString;

    if (elapsedSeconds <= 0) {
      timeString = "最近更新";
    } else if (elapsedSeconds / 60 < 60) {
      int minute = elapsedSeconds / 60;
      timeString = (minute == 0 ? 1 : minute) + "分钟前";
    } else if (elapsedSeconds / 60 / 60 < 24) {
      // Unlike formatRelative, hours stop below 24 and there is no day step, so a day or more
      // shows the MM月dd日 date.
      timeString = elapsedSeconds / 60 / 60 + "小时前";
    } else {
      timeString = formatDateSeconds(createdInSeconds, "MM月dd日").toString();
    }

    return timeString;
  }

  public static String formatFullDate(long createdInSeconds) {
    return formatDateMillis(createdInSeconds * 1000, "yyyy-MM-dd HH:mm:ss").toString();
  }

}
