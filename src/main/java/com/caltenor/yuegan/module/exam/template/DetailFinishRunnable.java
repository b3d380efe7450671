/*
 * Confirm listener whose onConfirm calls deleteTemplate on the fragment captured at creation, so
 * this path deletes only once the confirm callback fires.
 */
package com.caltenor.yuegan.module.exam.template;


import com.caltenor.dialog.OnConfirmListener;

final class DetailFinishRunnable implements OnConfirmListener {
	private final TemplateDetailActivity.TemplateDetailFragment C$fragment;

	private DetailFinishRunnable(final TemplateDetailActivity.TemplateDetailFragment C$fragment) {
		this.C$fragment = C$fragment;
	}

	/**
	 * Each call builds a new listener.
	 */
	public static OnConfirmListener create(final TemplateDetailActivity.TemplateDetailFragment C$fragment) {
		return new DetailFinishRunnable(C$fragment);
	}

	@Override
	public void onConfirm() {
		C$fragment.deleteTemplate();
	}
}
