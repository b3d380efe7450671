/*
 * Turns an accumulated StringBuilder into a String with its first character removed.
 */
package com.caltenor.yuegan.module.exam.homework;

import rx.functions.Func1;

final class StringBuilderFinisher implements Func1 {
    private static final StringBuilderFinisher instance = new StringBuilderFinisher();

    private StringBuilderFinisher() {
    }

    public static Func1 instance() {
        return instance;
    }

    @Override
    public Object call(Object object) {
        // ",a,b" becomes "a,b" and an empty builder becomes "". A builder without a leading comma
        // still loses its first character.
        StringBuilder builder = (StringBuilder) object;
        // Drops the leading separator.
        return builder.length() > 0 ? builder.substring(",".length()) : builder.toString();
    }
}
