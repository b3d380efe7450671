package com.caltenor.yuegan.module.exam.homework;

/**
 * Only stores the action. The static handler receives it when a() is called, not at creation.
 */
final class ActionWrapper implements io.a.b.a.a.a_2 {
    private final io.a.b.a.a.a_2 action;

    private ActionWrapper(io.a.b.a.a.a_2 action) {
        this.action = action;
    }

    public static io.a.b.a.a.a_2 create(io.a.b.a.a.a_2 action) {
        return new ActionWrapper(action);
    }

    @Override
    public void a() {
        NewHomeworkActivity.NewHomeworkFragment.access$3500(this.action);
    }
}
