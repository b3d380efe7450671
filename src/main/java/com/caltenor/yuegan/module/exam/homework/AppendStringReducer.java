/*
 * Reduces strings into one StringBuilder, returning the same builder each time. Every element, the
 * first one included, gets a comma in front, so "Ann" then "Bo" builds ",Ann,Bo".
 */
package com.caltenor.yuegan.module.exam.homework;

import rx.functions.Func2;

final class AppendStringReducer implements Func2 {
    private static final AppendStringReducer instance = new AppendStringReducer();

    private AppendStringReducer() {
    }

    public static Func2 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object o, Object o1) {
        // Arguments must be a StringBuilder then a String, or the casts throw ClassCastException.
        return ((StringBuilder) o).append(",").append((String) o1);
    }
}
