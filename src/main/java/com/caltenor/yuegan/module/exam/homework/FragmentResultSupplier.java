package com.caltenor.yuegan.module.exam.homework;

/**
 * getDemoThumbnail is called on every a(), not at creation. Any exception it throws propagates to
 * the caller.
 */
final class FragmentResultSupplier implements io.a.b.a.a.j {
    private final NewHomeworkActivity.NewHomeworkFragment fragment;

    private FragmentResultSupplier(NewHomeworkActivity.NewHomeworkFragment newHomeworkFragment) {
        this.fragment = newHomeworkFragment;
    }

    public static io.a.b.a.a.j create(NewHomeworkActivity.NewHomeworkFragment newHomeworkFragment) {
        return new FragmentResultSupplier(newHomeworkFragment);
    }

    @Override
    public Object a() throws Exception {
        return this.fragment.getDemoThumbnail();
    }
}
