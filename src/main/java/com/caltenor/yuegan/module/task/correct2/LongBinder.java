package com.caltenor.yuegan.module.task.correct2;

import io.reactive.function.Consumer;
import rx.functions.Action1;

/**
 * Each emitted value is passed to onRecordTick along with the consumer fixed at creation. The same
 * consumer goes with every tick.
 */
final class LongBinder implements Action1<Long> {
    private final CorrectHomeWorkFragment2 fragment;
    private final Consumer action;

    private LongBinder(CorrectHomeWorkFragment2 fragment, Consumer action) {
        this.fragment = fragment;
        this.action = action;
    }

    public static Action1<Long> of(CorrectHomeWorkFragment2 fragment, Consumer action) {
        return new LongBinder(fragment, action);
    }

    @Override
    public void call(Long increase) {
        fragment.onRecordTick(action, increase);
    }
}
