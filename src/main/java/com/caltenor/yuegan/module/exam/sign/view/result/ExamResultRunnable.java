/*
 * Defers collapsing the result view's video track: create wraps the view, and each run calls its
 * collapseVideoTrack.
 */
package com.caltenor.yuegan.module.exam.sign.view.result;

final class ExamResultRunnable implements Runnable {
    private final ExamResultMainView view;

    private ExamResultRunnable(ExamResultMainView view) {
        this.view = view;
    }

    public static Runnable create(ExamResultMainView view) {
        return new ExamResultRunnable(view);
    }

    @Override
    public void run() {
        view.collapseVideoTrack();
    }
}
