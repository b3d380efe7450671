/*
 * Turns a comma-prefixed StringBuilder into the final string by dropping its first character, so
 * ",Ann,Bo" becomes "Ann,Bo" and an empty builder gives "".
 */
package com.caltenor.yuegan.module.exam.homework;

import rx.functions.Func1;

final class BuilderToStringFunc implements Func1 {
    private static final BuilderToStringFunc instance = new BuilderToStringFunc();

    private BuilderToStringFunc() {
    }

    public static Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object o) {
        // A non-empty builder must start with the comma, since one character is cut without
        // checking it.
        StringBuilder builder = (StringBuilder) o;
        // Drops the leading ",".
        return builder.length() > 0 ? builder.substring(",".length()) : builder.toString();
    }
}
