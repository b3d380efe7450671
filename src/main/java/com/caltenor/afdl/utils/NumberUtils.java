/*
 * Parses a decimal int, returning the given default and printing the stack trace when parsing
 * fails, null input included.
 */
package com.caltenor.afdl.utils;

public class NumberUtils {

    public static int parseIntOrDefault(String num,int defaultValue) {
        int n = defaultValue;
        try {
            n = Integer.parseInt(num);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return n;
    }
}
