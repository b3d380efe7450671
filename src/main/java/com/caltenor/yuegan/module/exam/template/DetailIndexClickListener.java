/*
 * Click listener bound to one index: each click calls toggleType on the captured fragment with
 * that fixed index and the clicked view.
 */
package com.caltenor.yuegan.module.exam.template;

import android.view.View;


final class DetailIndexClickListener implements View.OnClickListener {
	private final TemplateDetailActivity.TemplateDetailFragment C$fragment;
	private final int A$index;

	private DetailIndexClickListener(final TemplateDetailActivity.TemplateDetailFragment C$fragment, final int A$index) {
		this.C$fragment = C$fragment;
		this.A$index = A$index;
	}

	/**
	 * One listener per index; for example, a listener made with index 2 always passes 2 to
	 * toggleType.
	 */
	public static View.OnClickListener create(final TemplateDetailActivity.TemplateDetailFragment C$fragment, final int A$index) {
		return new DetailIndexClickListener(C$fragment, A$index);
	}

	@Override
	public void onClick(final View value0) {
		C$fragment.toggleType(A$index, value0);
	}
}
