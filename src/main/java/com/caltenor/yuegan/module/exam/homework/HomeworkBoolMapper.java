/*
 * Stateless identity map that casts its input to Boolean; instance() returns one shared instance.
 */
package com.caltenor.yuegan.module.exam.homework;

import rx.functions.Func1;

final class HomeworkBoolMapper implements Func1 {
    private static final HomeworkBoolMapper instance = new HomeworkBoolMapper();

    private HomeworkBoolMapper() {
    }

    public static Func1 instance() {
        return instance;
    }

    @Override
    public Object call(Object object) {
        // Null passes through; other types throw ClassCastException.
        return (Boolean) object;
    }
}
