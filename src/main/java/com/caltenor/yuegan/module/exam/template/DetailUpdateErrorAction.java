/*
 * Error callback that forwards each Throwable to onSubmitError on the captured fragment.
 */
package com.caltenor.yuegan.module.exam.template;


import rx.functions.Action1;

final class DetailUpdateErrorAction implements Action1 {
	private final TemplateDetailActivity.TemplateDetailFragment C$fragment;

	private DetailUpdateErrorAction(final TemplateDetailActivity.TemplateDetailFragment C$fragment) {
		this.C$fragment = C$fragment;
	}

	/**
	 * Each call builds a fresh action for the given fragment.
	 */
	public static Action1 create(final TemplateDetailActivity.TemplateDetailFragment C$fragment) {
		return new DetailUpdateErrorAction(C$fragment);
	}

	@Override
	public void call(final Object value0) {
		// The Throwable is passed as received, without wrapping.
		C$fragment.onSubmitError((Throwable) value0);
	}
}
