/*
 * Checks that a string is non-empty and its length lies within inclusive bounds.
 */
package com.caltenor.afdl.utils;

import android.text.TextUtils;

public class StringUtils {

    public static boolean isLengthInRange(String str,int min,int max){
        return !TextUtils.isEmpty(str) && str.length() >= min && str.length() <= max;
    }
}
