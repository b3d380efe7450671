package com.caltenor.yuegan.module.task.correct;

import rx.functions.Func1;

/**
 * Shared stateless instance. Each item must be a StringBuilder, which is passed to thumbnailOf.
 */
final class ThumbnailFunc implements Func1 {
    private static final ThumbnailFunc INSTANCE = new ThumbnailFunc();

    private ThumbnailFunc() {
    }

    public static Func1 instance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o) {
        return CorrectContinueActivity.ReviewDraft.thumbnailOf((StringBuilder) o);
    }
}
