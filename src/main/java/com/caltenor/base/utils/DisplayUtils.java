/*
 * Returns the current display's width and height in pixels, as floats, from the context's
 * resources.
 */
package com.caltenor.base.utils;

import android.content.Context;

public class DisplayUtils {
	public static float getScreenWidth(Context context) {
		return context.getResources().getDisplayMetrics().widthPixels;
	}

	public static float getScreenHeight(Context context) {
		return context.getResources().getDisplayMetrics().heightPixels;
	}
}
