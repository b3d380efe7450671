/*
 * Wraps a TemplateEditor in an RxJava Func1 that maps each Boolean[] value to whatever
 * getTypeString returns for it.
 */
package com.caltenor.yuegan.module.exam.template;


import rx.functions.Func1;

final class DetailBooleanMapper implements Func1 {
	private final TemplateDetailActivity.TemplateEditor A$helper;

	private DetailBooleanMapper(final TemplateDetailActivity.TemplateEditor A$helper) {
		this.A$helper = A$helper;
	}

	public static Func1 create(final TemplateDetailActivity.TemplateEditor A$helper) {
		return new DetailBooleanMapper(A$helper);
	}

	@Override
	public Object call(final Object value0) {
		// Input other than a Boolean[] fails this cast.
		return A$helper.getTypeString((Boolean[]) value0);
	}
}
