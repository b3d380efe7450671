package com.caltenor.yuegan.module.exam.template;


import rx.functions.Action1;

/**
 * Forwards the error to onLoadError. DetailUpdateErrorAction sends its error to onSubmitError
 * instead, so keep the two apart.
 */
final class DetailErrorAction implements Action1 {
	private final TemplateDetailActivity.TemplateDetailFragment C$fragment;

	private DetailErrorAction(final TemplateDetailActivity.TemplateDetailFragment C$fragment) {
		this.C$fragment = C$fragment;
	}

	public static Action1 create(final TemplateDetailActivity.TemplateDetailFragment C$fragment) {
		return new DetailErrorAction(C$fragment);
	}

	@Override
	public void call(final Object value0) {
		C$fragment.onLoadError((Throwable) value0);
	}
}
