/*
 * Action1 that passes each emitted template-list response to onTemplatesLoaded on the captured
 * list fragment.
 */
package com.caltenor.yuegan.module.exam.template;

import com.caltenor.proto.Ttask;


import rx.functions.Action1;

final class ListResultAction implements Action1 {
	private final TemplateListActivity.TemplateListFragment C$fragment;

	private ListResultAction(final TemplateListActivity.TemplateListFragment C$fragment) {
		this.C$fragment = C$fragment;
	}

	public static Action1 create(final TemplateListActivity.TemplateListFragment C$fragment) {
		return new ListResultAction(C$fragment);
	}

	@Override
	public void call(final Object value0) {
		// Any value other than a taskTemplateListResp fails this cast.
		C$fragment.onTemplatesLoaded((Ttask.taskTemplateListResp) value0);
	}
}
