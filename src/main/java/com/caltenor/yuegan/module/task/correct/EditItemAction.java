/*
 * Deferred call that resets one comment's state through the fragment's resetCommentState. The
 * item, position, holder and adapter are all captured at creation, so running the action later
 * uses those exact values.
 */
package com.caltenor.yuegan.module.task.correct;


import io.android.ui.RecyclerUtil.HeaderFooterAdapter;
import io.android.ui.RecyclerUtil.ViewHolder;
import io.reactive.function.Action;

final class EditItemAction implements Action {
    private final CorrectEditActivity.CorrectEditFragment fragment;
    private final CorrectEditActivity.CommentItem item;
    /**
     * This position is copied as a plain int when create is called. Unlike the holder, it does not
     * follow later row moves, so resetCommentState receives both the fixed index and the live
     * holder.
     */
    private final int position;
    private final ViewHolder holder;
    private final HeaderFooterAdapter adapter;

    private EditItemAction(CorrectEditActivity.CorrectEditFragment fragment, CorrectEditActivity.CommentItem item, int position, ViewHolder holder, HeaderFooterAdapter adapter) {
        this.fragment = fragment;
        this.item = item;
        this.position = position;
        this.holder = holder;
        this.adapter = adapter;
    }

    public static Action create(CorrectEditActivity.CorrectEditFragment fragment, CorrectEditActivity.CommentItem item, int position, ViewHolder holder, HeaderFooterAdapter adapter) {
        return new EditItemAction(fragment, item, position, holder, adapter);
    }

    @Override
    public void run() {
        fragment.resetCommentState(item, position, holder, adapter);
    }
}
