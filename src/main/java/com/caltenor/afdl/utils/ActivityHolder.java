/*
 * Holds one Activity reference in a process-wide singleton that callers set and read.
 * isCurrentActivity compares by identity and is false whenever either side is null.
 */
package com.caltenor.afdl.utils;

import android.app.Activity;

public class ActivityHolder {
    private Activity activity;

    private static ActivityHolder instance = new ActivityHolder();
    private ActivityHolder() {}

    public static ActivityHolder getInstance() {
        return instance;
    }


    public void setActivity(Activity a) {
        activity = a;
    }

    public Activity getActivity() {
        return activity;
    }

    public boolean isCurrentActivity(Activity a){
        return a != null && activity != null && activity == a;
    }

}
