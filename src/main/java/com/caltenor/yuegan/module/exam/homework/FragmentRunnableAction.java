package com.caltenor.yuegan.module.exam.homework;

/**
 * a() may throw, as its signature allows. This one only calls stopPlayback on the captured
 * fragment.
 */
final class FragmentRunnableAction implements io.a.b.a.a.h {
    private final NewHomeworkActivity.NewHomeworkFragment fragment;

    private FragmentRunnableAction(NewHomeworkActivity.NewHomeworkFragment newHomeworkFragment) {
        this.fragment = newHomeworkFragment;
    }

    public static io.a.b.a.a.h create(NewHomeworkActivity.NewHomeworkFragment newHomeworkFragment) {
        return new FragmentRunnableAction(newHomeworkFragment);
    }

    @Override
    public void a() throws Exception {
        this.fragment.stopPlayback();
    }
}
