package com.caltenor.yuegan.module.task.correct;

import com.caltenor.proto.Data;

import io.reactive.function.Function;

/**
 * Holds no state, so one shared instance serves; it makes a Danmaku array of the given size.
 */
final class DemoPathFunc implements Function {
    private static final DemoPathFunc INSTANCE = new DemoPathFunc();

    private DemoPathFunc() {
    }

    public static Function instance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object o) {
        return new Data.Danmaku[(Integer) o];
    }
}
