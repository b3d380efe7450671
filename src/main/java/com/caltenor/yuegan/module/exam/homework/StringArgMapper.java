/*
 * Map step that tests each String against a fixed key, ignoring case.
 */
package com.caltenor.yuegan.module.exam.homework;

import rx.functions.Func1;

final class StringArgMapper implements Func1 {
    private final String key;

    private StringArgMapper(String str) {
        this.key = str;
    }

    public static Func1 create(String str) {
        return new StringArgMapper(str);
    }

    @Override
    public Object call(Object object) {
        // "ABC" against key "abc" yields true. A null key always yields false, while a null input
        // throws.
        return ((String) object).equalsIgnoreCase(this.key);
    }
}
