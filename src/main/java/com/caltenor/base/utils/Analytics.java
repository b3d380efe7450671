/*
 * Sends simple analytics events to Umeng's MobclickAgent, attaching a map with the current time in
 * milliseconds under PARAM_OCCUR_TIME.
 */
package com.caltenor.base.utils;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class Analytics {

  private Analytics() {
  }

  private static Analytics instance = new Analytics();

  public static Analytics getInstance() {
    return instance;
  }

  /**
   * 记录简单事件
   */
  public static void logEvent(Context context, String eventID) {
    MobclickAgent.onEvent(context, eventID, buildParams());
  }

  /**
   * 构建简单参数
   */
  public static Map<String, String> buildParams() {
    // A new map is built on each call, so each event carries its own send time.
    Map<String, String> params = new HashMap<>();
    params.put("PARAM_OCCUR_TIME", String.valueOf(System.currentTimeMillis()));
    return params;
  }
}
