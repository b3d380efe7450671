/*
 * Turns timestamps and durations into display strings and day boundaries, using shared
 * SimpleDateFormat instances in the default locale and time zone. Timestamp arguments are in
 * seconds, except getEndOfDayTimestamp, which takes milliseconds.
 */
package com.caltenor.base.utils;

import com.orhanobut.logger.Logger;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class DateUtils {
	private static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
	private static SimpleDateFormat shortDateFormat = new SimpleDateFormat("yy/MM/dd");
	private static SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");

	public static long getTodayEndSeconds() {
		//获取当天的晚上12：00
		long current = System.currentTimeMillis();
		// Adds the raw offset, floors to midnight, then subtracts the raw offset, giving local
		// midnight of today. Daylight saving is not counted.
		long now = (current + TimeZone.getDefault().getRawOffset()) / (1000 * 3600 * 24) * (1000 * 3600 * 24) - TimeZone.getDefault().getRawOffset();
		// Adding one day minus one millisecond and dividing by 1000 gives the last second of
		// today: midnight M ms becomes (M + 86399999) / 1000, which is M / 1000 + 86399, or
		// 23:59:59.
		return (now+86400000-1)/1000;
	}

	public static String formatDate(int d) {
		// Multiplying by 1000L makes the product a long, so a large second count does not overflow
		// int.
		return dateFormat.format(new Date(d * 1000L));
	}

	public static String toMinutesText(long stored) {
		// Non-positive input yields "0". Otherwise whole minutes are truncated, so 125 gives "2".
		if (stored <= 0) {
			return "0";
		}

		long seconds = stored / 60;
		return new StringBuffer().append(seconds).append("").toString();
	}

	public static String formatClock(int secondCount) {
		// For example, 3725 splits into 1 h, 2 min and 5 s, giving "01:02:05"; 125 has no hours
		// and gives "02:05".
		int seconds = secondCount % 60;
		int minutes = secondCount / 60 % 60;
		int hours = secondCount / 3600;
		return hours > 0 ? String.format("%02d:%02d:%02d", hours, minutes, seconds) : String.format("%02d:%02d", minutes, seconds);
	}

	public static String formatDurationColon(long timeStamp) {
		if (timeStamp <= 0)
			return "01\"";
		long hours = timeStamp / 60 / 60;
		long minutes = timeStamp % 3600 / 60;
		long seconds = timeStamp % 60;
		StringBuffer sb = new StringBuffer();
		boolean isLessThanOneMinute = true;
		// Parts are appended only when they are non-zero. Seconds get a leading zero only after a
		// minute part, so 3725 gives "1:2:05" and 45 gives "45".
		if (hours >= 1) {
			sb.append(hours);
			sb.append(":");
		}
		if (minutes >= 1) {
			sb.append(minutes);
			sb.append(":");
			isLessThanOneMinute = false;
		}
		if (seconds > 0) {
			if (!isLessThanOneMinute) {
				if (seconds < 10) 
					sb.append("0"+seconds);
				else
					sb.append(seconds);
			}else
				sb.append(seconds);
		}
		return sb.toString();
	}

	public static String formatDurationChinese(long timeStamp) {
    if (timeStamp <= 0)
      return "01\"";
    long hours = timeStamp / 60 / 60;
    long minutes = timeStamp % 3600 / 60;
    long seconds = timeStamp % 60;
    StringBuffer sb = new StringBuffer();
    boolean isLessThanOneMinute = true;
    // Same breakdown with h, ' and " markers: 3725 gives 1h2'05" and 45 gives 45".
    if (hours >= 1) {
      sb.append(hours);
      sb.append("h");
    }
    if (minutes >= 1) {
      sb.append(minutes);
      sb.append("'");
      isLessThanOneMinute = false;
    }
    if (seconds > 0) {
      if (!isLessThanOneMinute) {
        if (seconds < 10)
          sb.append("0"+seconds);
        else
          sb.append(seconds);
      }else
        sb.append(seconds);
      sb.append("\"");
    }
    return sb.toString();
  }

	public static String formatSmartTime(long timestamp) {
		//24小时以内只显示时间
		long passedHours = (System.currentTimeMillis() / 1000 - timestamp) / 60 / 60;
		// A future timestamp makes passedHours negative, so it also shows the time.
		return passedHours < 24 ? timeFormat.format(new Date(timestamp * 1000)) : shortDateFormat.format(new Date(timestamp * 1000));
	}

	public static int daysUntil(long timestamp) {
		int offset = (int) (timestamp - System.currentTimeMillis() / 1000);
		// Integer division truncates toward zero, so 36 hours ahead gives 1 and 20 hours ago gives
		// 0.
		return offset / (3600 * 24);
	}

	public static String formatShortDate(long timestamp) {
		return shortDateFormat.format(new Date(timestamp * 1000));
	}

	public static String formatTime(long timestamp) {
		return timeFormat.format(new Date(timestamp * 1000));
	}

  public static long getEndOfDayTimestamp(long timestamp) {
    // Input is in ms; the result is the last second of that day in the default time zone.
    Calendar day = Calendar.getInstance();
    day.setTimeInMillis(timestamp);
    day.set(Calendar.HOUR_OF_DAY, 23);
    day.set(Calendar.MINUTE, 59);
    day.set(Calendar.SECOND, 59);
    day.set(Calendar.MILLISECOND, 999);
    timestamp = day.getTimeInMillis();
    Logger.d((Object) ("计算到的时间戳 "+timestamp));
    // Dropping the milliseconds leaves the 23:59:59 second.
    return timestamp/1000;
  }

}
