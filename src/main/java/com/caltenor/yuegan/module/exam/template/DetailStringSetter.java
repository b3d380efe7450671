/*
 * Action1 that hands each emitted String to setRequirement on the captured editor.
 */
package com.caltenor.yuegan.module.exam.template;


import rx.functions.Action1;

final class DetailStringSetter implements Action1 {
	private final TemplateDetailActivity.TemplateEditor A$helper;

	private DetailStringSetter(final TemplateDetailActivity.TemplateEditor A$helper) {
		this.A$helper = A$helper;
	}

	public static Action1 create(final TemplateDetailActivity.TemplateEditor A$helper) {
		return new DetailStringSetter(A$helper);
	}

	@Override
	public void call(final Object value0) {
		// Differs from DetailStringAction only in the setter it calls: setRequirement rather than
		// setTypeStr.
		A$helper.setRequirement((String) value0);
	}
}
