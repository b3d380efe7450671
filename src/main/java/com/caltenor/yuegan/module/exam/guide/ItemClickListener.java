/*
 * Click listener that setupCell attaches to each item view. It keeps the view holder and hands it
 * to onItemClick, which reads the tagged entry and either returns its demo as the activity result
 * or opens it.
 */
package com.caltenor.yuegan.module.exam.guide;

import android.view.View;

import io.android.ui.RecyclerUtil;

final class ItemClickListener implements View.OnClickListener {
    private final GuideListActivity.GuideListFragment fragment;
    private final RecyclerUtil.ViewHolder holder;

    private ItemClickListener(GuideListActivity.GuideListFragment fragment, RecyclerUtil.ViewHolder holder) {
        this.fragment = fragment;
        this.holder = holder;
    }

    public static View.OnClickListener create(GuideListActivity.GuideListFragment fragment,RecyclerUtil.ViewHolder holder){
        return new ItemClickListener(fragment,holder);
    }

    @Override
    public void onClick(View v) {
        fragment.onItemClick(holder,v);
    }
}
