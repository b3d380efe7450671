/*
 * Click listener that hands every click, with its view, to onDeleteClick on the activity captured
 * at creation.
 */
package com.caltenor.yuegan.module.exam.template;

import android.view.View;


final class DetailClickListener implements View.OnClickListener {
	private final TemplateDetailActivity C$activity;

	private DetailClickListener(final TemplateDetailActivity C$activity) {
		this.C$activity = C$activity;
	}

	/**
	 * Each call builds a new listener bound to the given activity.
	 */
	public static View.OnClickListener create(final TemplateDetailActivity C$activity) {
		return new DetailClickListener(C$activity);
	}

	@Override
	public void onClick(final View value0) {
		C$activity.onDeleteClick(value0);
	}
}
