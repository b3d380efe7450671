package com.caltenor.yuegan.module.exam.template;


import com.caltenor.yuegan.guide.VideoPicker;

/**
 * Pick callback that passes the flag and string unchanged to onVideoPicked. Swapping it with the B
 * variant would upload instead of preview.
 */
final class DetailStatusCallbackA implements VideoPicker.PickCallback {
	private final TemplateDetailActivity.TemplateDetailFragment C$fragment;

	private DetailStatusCallbackA(final TemplateDetailActivity.TemplateDetailFragment C$fragment) {
		this.C$fragment = C$fragment;
	}

	public static VideoPicker.PickCallback create(final TemplateDetailActivity.TemplateDetailFragment C$fragment) {
		return new DetailStatusCallbackA(C$fragment);
	}

	@Override
	public void onPicked(final boolean value0, final String value1) {
		C$fragment.onVideoPicked(value0, value1);
	}
}
