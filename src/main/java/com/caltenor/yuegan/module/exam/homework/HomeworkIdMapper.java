/*
 * Shared stateless Func1 that formats each Long value as a yyyy-MM-dd string using
 * TimeFormatUtils.formatDateSeconds.
 */
package com.caltenor.yuegan.module.exam.homework;

import com.caltenor.base.utils.TimeFormatUtils;

import rx.functions.Func1;

final class HomeworkIdMapper implements Func1 {
    private static final HomeworkIdMapper INSTANCE = new HomeworkIdMapper();

    private HomeworkIdMapper() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override public Object call(Object o) {
        return TimeFormatUtils.formatDateSeconds((Long) o, "yyyy-MM-dd");
    }
}
