/*
 * Func1 that maps each emitted Serializable[] to the result of isTypeDataConsistent on the
 * captured fragment.
 */
package com.caltenor.yuegan.module.exam.template;

import java.io.Serializable;

import rx.functions.Func1;

final class DetailResultMapper implements Func1 {
	private final TemplateDetailActivity.TemplateDetailFragment C$fragment;

	private DetailResultMapper(final TemplateDetailActivity.TemplateDetailFragment C$fragment) {
		this.C$fragment = C$fragment;
	}

	public static Func1 create(final TemplateDetailActivity.TemplateDetailFragment C$fragment) {
		return new DetailResultMapper(C$fragment);
	}

	@Override
	public Object call(final Object value0) {
		// That result is returned boxed as Object for the raw Func1; a non-array input fails the
		// cast.
		return C$fragment.isTypeDataConsistent((Serializable[]) value0);
	}
}
