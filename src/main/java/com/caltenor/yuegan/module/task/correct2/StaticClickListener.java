package com.caltenor.yuegan.module.task.correct2;

import android.view.View;

import io.android.ui.ViewFinder;
import io.android.ui.ViewFinder2;
import io.android.ui.RecyclerUtil.HeaderFooterAdapter;
import io.android.ui.RecyclerUtil.ViewHolder;

/**
 * Holds no fragment. The fields hold an adapter, a holder and a finder captured at creation; a
 * click on a row's delete icon shows or hides that row's delete confirmation.
 */
final class StaticClickListener implements View.OnClickListener {
    private final HeaderFooterAdapter view;
    private final ViewHolder fragment;
    private final ViewFinder action;

    private StaticClickListener(HeaderFooterAdapter view, ViewHolder fragment, ViewFinder action) {
        this.view = view;
        this.fragment = fragment;
        this.action = action;
    }

    public static View.OnClickListener of(HeaderFooterAdapter view1, ViewHolder fragment1, ViewFinder action) {
        return new StaticClickListener(view1, fragment1, action);
    }

    @Override
    public void onClick(View v) {
        // Toggles the delete confirmation of the row the holder shows.
        CorrectHomeWorkFragment2.CommentItem item = (CorrectHomeWorkFragment2.CommentItem) view.getItem(fragment.getPosition());
        item.deleteConfirmShown = !item.deleteConfirmShown;
        ViewFinder2.setVisibility(action.findView("deleteConfirmLabel"), item.deleteConfirmShown ? View.VISIBLE : View.GONE);
    }
}
