package com.caltenor.yuegan.module.task.correct;

import io.reactive.function.Function;

/**
 * This holds no state, so one shared instance maps each Integer through demoPathOf.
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
        return CorrectContinueActivity.ReviewDraft.demoPathOf((Integer) o);
    }
}
