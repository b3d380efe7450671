package com.caltenor.yuegan.module.exam.homework;

/**
 * Calls cancelThumbnailAnimation on the captured fragment every time a() runs. It holds no other
 * state.
 */
final class FragmentSimpleAction implements io.a.b.a.a.a_2 {
    private final NewHomeworkActivity.NewHomeworkFragment fragment;

    private FragmentSimpleAction(NewHomeworkActivity.NewHomeworkFragment newHomeworkFragment) {
        this.fragment = newHomeworkFragment;
    }

    public static io.a.b.a.a.a_2 create(NewHomeworkActivity.NewHomeworkFragment newHomeworkFragment) {
        return new FragmentSimpleAction(newHomeworkFragment);
    }

    @Override
    public void a() {
        this.fragment.cancelThumbnailAnimation();
    }
}
