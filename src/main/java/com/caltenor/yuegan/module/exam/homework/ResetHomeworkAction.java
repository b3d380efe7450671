package com.caltenor.yuegan.module.exam.homework;

/**
 * Takes no input and holds no state; every a() call runs the same static NewHomeworkFragment step.
 */
final class ResetHomeworkAction implements io.a.b.a.a.a_2 {
    private static final ResetHomeworkAction instance = new ResetHomeworkAction();

    private ResetHomeworkAction() {
    }

    public static io.a.b.a.a.a_2 getInstance() {
        return instance;
    }

    @Override
    public void a() {
        NewHomeworkActivity.NewHomeworkFragment.access$5100();
    }
}
