package com.caltenor.yuegan.module.exam.homework;

/**
 * Holds the flags array by reference, so writes made to it after creation are seen when a() runs.
 */
final class BooleanArrayCompletionAction implements io.a.b.a.a.a_2 {
    private final boolean[] flags;
    private final io.a.b.a.a.a_2 action;

    private BooleanArrayCompletionAction(boolean[] flags, io.a.b.a.a.a_2 action) {
        this.flags = flags;
        this.action = action;
    }

    public static io.a.b.a.a.a_2 create(boolean[] flags, io.a.b.a.a.a_2 action) {
        return new BooleanArrayCompletionAction(flags, action);
    }

    @Override
    public void a() {
        NewHomeworkActivity.NewHomeworkFragment.access$3700(this.flags, this.action);
    }
}
