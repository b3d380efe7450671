/*
 * Click listener that ties one ViewHolder to the captured list fragment; each click calls
 * onCellClick with that holder and the clicked view.
 */
package com.caltenor.yuegan.module.exam.template;

import android.view.View;


import io.android.ui.RecyclerUtil.ViewHolder;

final class ListItemClickListener implements View.OnClickListener {
	private final TemplateListActivity.TemplateListFragment C$fragment;
	/**
	 * Fixed at creation; the listener reports this holder, not one looked up from the clicked
	 * view.
	 */
	private final ViewHolder A$template;

	private ListItemClickListener(final TemplateListActivity.TemplateListFragment C$fragment, final ViewHolder A$template) {
		this.C$fragment = C$fragment;
		this.A$template = A$template;
	}

	public static View.OnClickListener create(final TemplateListActivity.TemplateListFragment C$fragment, final ViewHolder A$template) {
		return new ListItemClickListener(C$fragment, A$template);
	}

	@Override
	public void onClick(final View value0) {
		C$fragment.onCellClick(A$template, value0);
	}
}
