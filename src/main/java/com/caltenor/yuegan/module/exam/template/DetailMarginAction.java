package com.caltenor.yuegan.module.exam.template;

import android.view.ViewGroup;


import io.reactive.function.ThrowingConsumer;

/**
 * Applies margins for each emitted value. The value must be MarginLayoutParams, and any exception
 * from applyTypeMargins propagates out of accept.
 */
final class DetailMarginAction implements ThrowingConsumer {
	private final TemplateDetailActivity.TemplateDetailFragment C$fragment;

	private DetailMarginAction(final TemplateDetailActivity.TemplateDetailFragment C$fragment) {
		this.C$fragment = C$fragment;
	}

	public static ThrowingConsumer create(final TemplateDetailActivity.TemplateDetailFragment C$fragment) {
		return new DetailMarginAction(C$fragment);
	}

	@Override
	public void accept(final Object value0) throws Exception {
		C$fragment.applyTypeMargins((ViewGroup.MarginLayoutParams) value0);
	}
}
