// Stand-in for the Umeng analytics SDK (com.umeng.analytics), not served here: only the members this app calls.
package com.umeng.analytics;

import android.content.Context;

import java.util.Map;

/**
 * Analytics are not collected: every call is a no-op.
 */
public class MobclickAgent {

    private MobclickAgent() {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static void onPageStart(String pageName) {
    }

    public static void onPageEnd(String pageName) {
    }

    public static void onEvent(Context context, String eventId, Map<String, String> params) {
    }
}
