/*
 * Linear membership tests for an int among varargs values; with no values, contains gives false
 * and notContains true.
 */
package com.caltenor.base.support;

public class IntUtils {
    public static boolean contains(int value, int... values) {
        boolean result = false;

        for (int i : values) {
            if (i == value) {
                result = true;
                break;
            }
        }

        return result;
    }

    public static boolean notContains(int value, int... values) {
        return !contains(value, values);
    }
}
