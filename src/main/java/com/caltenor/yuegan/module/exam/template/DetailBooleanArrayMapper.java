/*
 * Wraps a TemplateEditor in an RxJava Func1 whose call forwards each Boolean[] value to
 * isTemplateLoadedForArray and returns its result.
 */
package com.caltenor.yuegan.module.exam.template;


import rx.functions.Func1;

final class DetailBooleanArrayMapper implements Func1 {
	private final TemplateDetailActivity.TemplateEditor A$helper;

	private DetailBooleanArrayMapper(final TemplateDetailActivity.TemplateEditor A$helper) {
		this.A$helper = A$helper;
	}

	public static Func1 create(final TemplateDetailActivity.TemplateEditor A$helper) {
		return new DetailBooleanArrayMapper(A$helper);
	}

	@Override
	public Object call(final Object value0) {
		// Any value that is not a Boolean[] fails this cast.
		return A$helper.isTemplateLoadedForArray((Boolean[]) value0);
	}
}
