/*
 * Func1 that maps each String to the result of isTemplateLoadedForString on the captured editor.
 */
package com.caltenor.yuegan.module.exam.template;


import rx.functions.Func1;

final class DetailStringMapper implements Func1 {
	private final TemplateDetailActivity.TemplateEditor A$helper;

	private DetailStringMapper(final TemplateDetailActivity.TemplateEditor A$helper) {
		this.A$helper = A$helper;
	}

	public static Func1 create(final TemplateDetailActivity.TemplateEditor A$helper) {
		return new DetailStringMapper(A$helper);
	}

	@Override
	public Object call(final Object value0) {
		// Null casts to String without error and is passed on to the editor.
		return A$helper.isTemplateLoadedForString((String) value0);
	}
}
