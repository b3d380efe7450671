package com.caltenor.yuegan.module.task.correct;

import rx.functions.Func1;

/**
 * Shared stateless instance. Each item must be a StringBuilder, whose leading "," is dropped.
 */
final class ThumbnailFunc implements Func1 {
    private static final ThumbnailFunc INSTANCE = new ThumbnailFunc();

    private ThumbnailFunc() {
    }

    public static Func1 instance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o) {
        // Drops the leading "," of the joined job types.
        StringBuilder builder = (StringBuilder) o;
        return builder.length() > 0 ? builder.substring(",".length()) : builder.toString();
    }
}
