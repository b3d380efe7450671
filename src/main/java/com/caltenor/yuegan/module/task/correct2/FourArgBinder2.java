/*
 * Adapts bindCommentItem to the untyped four-argument QuadConsumer by casting each argument to the
 * type bindCommentItem takes before the fragment fixed at creation receives it.
 */
package com.caltenor.yuegan.module.task.correct2;

import io.reactive.function.QuadConsumer;
import io.android.ui.ViewFinder;
import io.android.ui.RecyclerUtil.HeaderFooterAdapter;
import io.android.ui.RecyclerUtil.ViewHolder;

final class FourArgBinder2 implements QuadConsumer {
    private final CorrectHomeWorkFragment2 fragment;

    private FourArgBinder2(CorrectHomeWorkFragment2 fragment) {
        this.fragment = fragment;
    }

    /**
     * Each call returns a new binder bound to the given fragment.
     */
    public static QuadConsumer of(CorrectHomeWorkFragment2 fragment) {
        return new FourArgBinder2(fragment);
    }

    /**
     * The order differs from FourArgBinder: the Integer comes last here, matching the parameter
     * order of bindCommentItem.
     */
    @Override
    public void accept(Object p1, Object p2, Object p3, Object p4) {
        // A wrong type in any slot throws ClassCastException before the fragment is reached.
        fragment.bindCommentItem((HeaderFooterAdapter) p1, (ViewHolder) p2, (ViewFinder) p3, (Integer) p4);
    }
}
