/*
 * Click handler for a comment row that flips that row's delete-confirmation flag and then shows or
 * hides the matching label. The flag lives on the adapter's item, not on the view, so the state
 * stays with the item.
 */
package com.caltenor.yuegan.module.task.correct;

import io.android.ui.ViewFinder2;

import android.view.View;


import io.android.ui.RecyclerUtil.HeaderFooterAdapter;
import io.android.ui.RecyclerUtil.ViewHolder;
import io.android.ui.ViewFinder;

final class EditAnswerClickListener implements View.OnClickListener {
    private final HeaderFooterAdapter adapter;
    private final ViewHolder holder;
    private final ViewFinder finder;

    private EditAnswerClickListener(HeaderFooterAdapter adapter, ViewHolder holder, ViewFinder finder) {
        this.adapter = adapter;
        this.holder = holder;
        this.finder = finder;
    }

    public static View.OnClickListener create(HeaderFooterAdapter adapter, ViewHolder holder, ViewFinder finder) {
        return new EditAnswerClickListener(adapter, holder, finder);
    }

    @Override
    public void onClick(View v) {
        // Shows or hides the delete confirmation of the row the holder shows.
        CorrectEditActivity.CommentItem item = (CorrectEditActivity.CommentItem) adapter.getItem(holder.getPosition());
        // The item is looked up by the holder's position when the click happens, not when the
        // listener was made, so a row that has moved still finds its own item.
        item.deleteConfirmShown = !item.deleteConfirmShown;
        // Because the flag is flipped first, the label follows the new value: false becomes true
        // and the label turns VISIBLE, and a second click makes it GONE.
        ViewFinder2.setVisibility(finder.findView("deleteConfirmLabel"), !item.deleteConfirmShown ? View.GONE : View.VISIBLE);
    }
}
