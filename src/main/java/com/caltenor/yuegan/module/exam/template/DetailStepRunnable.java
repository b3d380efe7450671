/*
 * Throwing action that calls releasePlayer on the captured fragment each time it runs.
 */
package com.caltenor.yuegan.module.exam.template;


import io.reactive.function.ThrowingAction;

final class DetailStepRunnable implements ThrowingAction {
	private final TemplateDetailActivity.TemplateDetailFragment C$fragment;

	private DetailStepRunnable(final TemplateDetailActivity.TemplateDetailFragment C$fragment) {
		this.C$fragment = C$fragment;
	}

	public static ThrowingAction create(final TemplateDetailActivity.TemplateDetailFragment C$fragment) {
		return new DetailStepRunnable(C$fragment);
	}

	@Override
	public void run() throws Exception {
		// Any exception from releasePlayer propagates out of run, as ThrowingAction allows.
		C$fragment.releasePlayer();
	}
}
