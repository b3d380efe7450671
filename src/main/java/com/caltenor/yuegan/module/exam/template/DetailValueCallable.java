package com.caltenor.yuegan.module.exam.template;


import io.reactive.function.ThrowingSupplier;

/**
 * Supplies the fragment's thumbnail lazily. currentThumbnail runs on every get, not once at creation,
 * and may throw.
 */
final class DetailValueCallable implements ThrowingSupplier {
	private final TemplateDetailActivity.TemplateDetailFragment C$fragment;

	private DetailValueCallable(final TemplateDetailActivity.TemplateDetailFragment C$fragment) {
		this.C$fragment = C$fragment;
	}

	public static ThrowingSupplier create(final TemplateDetailActivity.TemplateDetailFragment C$fragment) {
		return new DetailValueCallable(C$fragment);
	}

	@Override
	public Object get() throws Exception {
		return C$fragment.currentThumbnail();
	}
}
