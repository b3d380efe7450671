package com.caltenor.yuegan.module.task.correct2;

import io.reactive.function.QuadConsumer;
import io.android.ui.ViewFinder;
import io.android.ui.RecyclerUtil.HeaderFooterAdapter;
import io.android.ui.RecyclerUtil.ViewHolder;

final class FourArgBinder implements QuadConsumer {
    private final CorrectHomeWorkFragment2 fragment;

    private FourArgBinder(CorrectHomeWorkFragment2 fragment) {
        this.fragment = fragment;
    }

    public static QuadConsumer of(CorrectHomeWorkFragment2 fragment) {
        return new FourArgBinder(fragment);
    }

    /**
     * Arguments are cast in the order adapter, position, holder, finder. A different order or type
     * throws ClassCastException before setupCommentRow runs.
     */
    @Override
    public void accept(Object p1, Object p2, Object p3, Object p4) {
        fragment.setupCommentRow((HeaderFooterAdapter) p1, (Integer) p2, (ViewHolder) p3, (ViewFinder) p4);
    }
}
