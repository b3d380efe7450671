/*
 * Reducer that appends a comma and the next String to the accumulated StringBuilder and returns
 * that same builder.
 */
package com.caltenor.yuegan.module.exam.homework;

import rx.functions.Func2;

final class StringBuilderAppender implements Func2 {
    private static final StringBuilderAppender instance = new StringBuilderAppender();

    private StringBuilderAppender() {
    }

    public static Func2 instance() {
        return instance;
    }

    @Override
    public Object call(Object object, Object object2) {
        // Starting from an empty builder, "a" then "b" give ",a,b", so the result always starts
        // with a separator.
        return ((StringBuilder) object).append(',').append((String) object2);
    }
}
