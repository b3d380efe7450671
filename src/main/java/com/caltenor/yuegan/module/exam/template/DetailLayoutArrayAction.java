/*
 * RxJava Action1 that renders each emitted Serializable[] into the LinearLayout captured at
 * creation by calling renderTypeGroup on the fragment.
 */
package com.caltenor.yuegan.module.exam.template;

import android.widget.LinearLayout;

import java.io.Serializable;

import rx.functions.Action1;

final class DetailLayoutArrayAction implements Action1 {
	private final TemplateDetailActivity.TemplateDetailFragment C$fragment;
	/**
	 * The target layout is fixed per instance; the emitted array only supplies the data.
	 */
	private final LinearLayout A$layout;

	private DetailLayoutArrayAction(final TemplateDetailActivity.TemplateDetailFragment C$fragment, final LinearLayout A$layout) {
		this.C$fragment = C$fragment;
		this.A$layout = A$layout;
	}

	public static Action1 create(final TemplateDetailActivity.TemplateDetailFragment C$fragment, final LinearLayout A$layout) {
		return new DetailLayoutArrayAction(C$fragment, A$layout);
	}

	@Override
	public void call(final Object value0) {
		// Non-array values fail this cast.
		C$fragment.renderTypeGroup(A$layout, (Serializable[]) value0);
	}
}
