/*
 * Reducer that appends "," and the next String to the builder and returns that same builder; its
 * effect is identical to StringBuilderAppender.
 */
package com.caltenor.yuegan.module.exam.homework;

import rx.functions.Func2;

final class StringBuilderJoiner implements Func2 {
    private static final StringBuilderJoiner instance = new StringBuilderJoiner();

    private StringBuilderJoiner() {
    }

    public static Func2 instance() {
        return instance;
    }

    @Override
    public Object call(Object object, Object object2) {
        // A null second argument is appended as the text "null".
        return ((StringBuilder) object).append(",").append((String) object2);
    }
}
