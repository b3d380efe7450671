/*
 * Long-click listener created per view holder in setupCell. It keeps the holder, so
 * onItemLongClick reads whichever entry bindCell last tagged on it.
 */
package com.caltenor.yuegan.module.exam.guide;

import android.view.View;

import io.android.ui.RecyclerUtil;

final class HistoryItemLongClickListener implements View.OnLongClickListener {
    private final GuideListActivity.GuideListFragment fragment;
    private final RecyclerUtil.ViewHolder holder;

    private HistoryItemLongClickListener(GuideListActivity.GuideListFragment fragment, RecyclerUtil.ViewHolder holder) {
        this.fragment = fragment;
        this.holder = holder;
    }

    public static View.OnLongClickListener create(GuideListActivity.GuideListFragment fragment,RecyclerUtil.ViewHolder holder){
        return new HistoryItemLongClickListener(fragment,holder);
    }

    @Override
    public boolean onLongClick(View v) {
        // Passes back the fragment's result, which is always true, so the long press counts as
        // consumed.
        return fragment.onItemLongClick(holder,v);
    }
}
