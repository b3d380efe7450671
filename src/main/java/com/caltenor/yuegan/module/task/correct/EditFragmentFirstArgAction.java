/*
 * Adapts the fragment's initCommentHolder to a four-argument callback by casting each Object
 * argument to its type.
 */
package com.caltenor.yuegan.module.task.correct;


import io.android.ui.ViewFinder;
import io.android.ui.RecyclerUtil.HeaderFooterAdapter;
import io.android.ui.RecyclerUtil.ViewHolder;
import io.reactive.function.QuadConsumer;

final class EditFragmentFirstArgAction implements QuadConsumer {
    private final CorrectEditActivity.CorrectEditFragment fragment;

    private EditFragmentFirstArgAction(CorrectEditActivity.CorrectEditFragment fragment) {
        this.fragment = fragment;
    }

    public static QuadConsumer create(CorrectEditActivity.CorrectEditFragment fragment) {
        return new EditFragmentFirstArgAction(fragment);
    }

    @Override
    public void accept(Object adapter, Object position, Object holder, Object finder) {
        // The arguments must arrive in the order adapter, position, holder, finder. If the types
        // are in any other order, a ClassCastException is thrown here before initCommentHolder
        // runs.
        fragment.initCommentHolder((HeaderFooterAdapter)adapter, (Integer)position, (ViewHolder)holder, (ViewFinder)finder);
    }
}
