package com.caltenor.yuegan.module.exam.template;


import io.reactive.function.Action;

/**
 * Calls stopAudioAnimation on the captured fragment each time it runs. It holds no other
 * state of its own.
 */
final class DetailUpdateRunnable implements Action {
	private final TemplateDetailActivity.TemplateDetailFragment C$fragment;

	private DetailUpdateRunnable(final TemplateDetailActivity.TemplateDetailFragment C$fragment) {
		this.C$fragment = C$fragment;
	}

	public static Action create(final TemplateDetailActivity.TemplateDetailFragment C$fragment) {
		return new DetailUpdateRunnable(C$fragment);
	}

	@Override
	public void run() {
		C$fragment.stopAudioAnimation();
	}
}
