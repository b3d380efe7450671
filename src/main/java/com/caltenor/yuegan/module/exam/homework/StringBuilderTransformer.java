/*
 * Converts a StringBuilder to a String without its first character, matching
 * StringBuilderFinisher.
 */
package com.caltenor.yuegan.module.exam.homework;

import rx.functions.Func1;

final class StringBuilderTransformer implements Func1 {
    private static final StringBuilderTransformer instance = new StringBuilderTransformer();

    private StringBuilderTransformer() {
    }

    public static Func1 instance() {
        return instance;
    }

    @Override
    public Object call(Object object) {
        // ",x" gives "x" and a one-character builder "," gives "". An empty builder returns ""
        // without calling substring.
        StringBuilder builder = (StringBuilder) object;
        // Drops the leading separator.
        return builder.length() > 0 ? builder.substring(1) : builder.toString();
    }
}
