/*
 * Throwing supplier whose get calls the fragment's getDemoThumbnail at the moment it is asked, not
 * when the supplier is built.
 */
package com.caltenor.yuegan.module.exam.homework;

final class FragmentResultSupplier implements io.reactive.function.ThrowingSupplier {
    private final NewHomeworkActivity.NewHomeworkFragment fragment;

    private FragmentResultSupplier(NewHomeworkActivity.NewHomeworkFragment newHomeworkFragment) {
        this.fragment = newHomeworkFragment;
    }

    public static io.reactive.function.ThrowingSupplier create(NewHomeworkActivity.NewHomeworkFragment newHomeworkFragment) {
        return new FragmentResultSupplier(newHomeworkFragment);
    }

    @Override
    public Object get() throws Exception {
        // get declares Exception, so a failure in getDemoThumbnail propagates to the caller as is.
        return this.fragment.getDemoThumbnail();
    }
}
