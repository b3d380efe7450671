/*
 * Decodes a Base64 string to bytes with Android's Base64 and the NO_WRAP flag.
 */
package com.caltenor.base.utils;

import android.util.Base64;

public class Base64Utils {
    public static byte[] decode(String str) {
       return Base64.decode(str, Base64.NO_WRAP);
    }
}
