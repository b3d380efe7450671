package com.caltenor.yuegan.module.exam.homework;

/**
 * Takes no input and holds no state; every a() call runs the same static NewHomeworkFragment step.
 */
final class ResetHomeworkAction implements io.reactive.function.Action {
    private static final ResetHomeworkAction instance = new ResetHomeworkAction();

    private ResetHomeworkAction() {
    }

    public static io.reactive.function.Action getInstance() {
        return instance;
    }

    @Override
    public void run() {
        // The no-op playback step kept while no demo audio plays.
    }
}
