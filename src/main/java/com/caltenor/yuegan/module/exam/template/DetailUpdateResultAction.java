/*
 * Action1 that passes each emitted update response to onUpdateSuccess on the fragment captured at
 * creation.
 */
package com.caltenor.yuegan.module.exam.template;

import com.caltenor.proto.Ttask;


import rx.functions.Action1;

final class DetailUpdateResultAction implements Action1 {
	private final TemplateDetailActivity.TemplateDetailFragment C$fragment;

	private DetailUpdateResultAction(final TemplateDetailActivity.TemplateDetailFragment C$fragment) {
		this.C$fragment = C$fragment;
	}

	public static Action1 create(final TemplateDetailActivity.TemplateDetailFragment C$fragment) {
		return new DetailUpdateResultAction(C$fragment);
	}

	@Override
	public void call(final Object value0) {
		// Values must be updateTaskTemplateResp instances; anything else fails the cast, and null
		// is passed on as null.
		C$fragment.onUpdateSuccess((Ttask.updateTaskTemplateResp) value0);
	}
}
