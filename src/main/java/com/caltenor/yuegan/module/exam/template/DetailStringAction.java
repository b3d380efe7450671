/*
 * Action1 that stores each emitted String through setTypeStr on the editor captured at creation.
 */
package com.caltenor.yuegan.module.exam.template;


import rx.functions.Action1;

final class DetailStringAction implements Action1 {
	private final TemplateDetailActivity.TemplateEditor A$helper;

	private DetailStringAction(final TemplateDetailActivity.TemplateEditor A$helper) {
		this.A$helper = A$helper;
	}

	public static Action1 create(final TemplateDetailActivity.TemplateEditor A$helper) {
		return new DetailStringAction(A$helper);
	}

	@Override
	public void call(final Object value0) {
		// A non-String value fails the cast; null passes it unchanged.
		A$helper.setTypeStr((String) value0);
	}
}
