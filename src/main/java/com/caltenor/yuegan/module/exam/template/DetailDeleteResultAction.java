/*
 * RxJava Action1 that passes each emitted delete response to onDeleteSuccess on the fragment
 * captured at creation.
 */
package com.caltenor.yuegan.module.exam.template;

import com.caltenor.proto.Ttask;


import rx.functions.Action1;

final class DetailDeleteResultAction implements Action1 {
	private final TemplateDetailActivity.TemplateDetailFragment C$fragment;

	private DetailDeleteResultAction(final TemplateDetailActivity.TemplateDetailFragment C$fragment) {
		this.C$fragment = C$fragment;
	}

	public static Action1 create(final TemplateDetailActivity.TemplateDetailFragment C$fragment) {
		return new DetailDeleteResultAction(C$fragment);
	}

	@Override
	public void call(final Object value0) {
		// Values must be delTaskTemplateResp instances; anything else fails the cast.
		C$fragment.onDeleteSuccess((Ttask.delTaskTemplateResp) value0);
	}
}
