/*
 * Adapts the fragment's bindCommentRow to a four-argument callback by casting each Object argument
 * to its type.
 */
package com.caltenor.yuegan.module.task.correct;


import io.android.ui.ViewFinder;
import io.android.ui.RecyclerUtil.HeaderFooterAdapter;
import io.android.ui.RecyclerUtil.ViewHolder;
import io.reactive.function.QuadConsumer;

final class EditFragmentReorderedAction implements QuadConsumer {
    private final CorrectEditActivity.CorrectEditFragment fragment;

    private EditFragmentReorderedAction(CorrectEditActivity.CorrectEditFragment fragment) {
        this.fragment = fragment;
    }

    public static QuadConsumer create(CorrectEditActivity.CorrectEditFragment fragment) {
        return new EditFragmentReorderedAction(fragment);
    }

    @Override
    public void accept(Object adapter, Object holder, Object finder, Object position) {
        // The arguments arrive as adapter, holder, finder, position, which differs from the order
        // in EditFragmentFirstArgAction. If the types come in another order, a ClassCastException
        // is thrown here.
        fragment.bindCommentRow((HeaderFooterAdapter)adapter, (ViewHolder)holder, (ViewFinder)finder, (Integer)position);
    }
}
