/*
 * Consumer that forwards each emitted value, cast to Editable, to the captured fragment's
 * onTitleChanged.
 */
package com.caltenor.yuegan.module.exam.template;

import android.text.Editable;


import io.reactive.function.Consumer;

final class DetailEditableAction implements Consumer {
	private final TemplateDetailActivity.TemplateDetailFragment C$fragment;

	private DetailEditableAction(final TemplateDetailActivity.TemplateDetailFragment C$fragment) {
		this.C$fragment = C$fragment;
	}

	public static Consumer create(final TemplateDetailActivity.TemplateDetailFragment C$fragment) {
		return new DetailEditableAction(C$fragment);
	}

	@Override
	public void accept(final Object value0) {
		// The cast fails for any value that is not an Editable, so the source must emit Editable
		// objects.
		C$fragment.onTitleChanged((Editable) value0);
	}
}
