package com.caltenor.yuegan.module.exam.template;


import com.caltenor.yuegan.guide.VideoPicker;

/**
 * Pick callback that passes the flag and string unchanged to onVideoCaptured. The A variant sends
 * the same arguments to onVideoPicked.
 */
final class DetailStatusCallbackB implements VideoPicker.PickCallback {
	private final TemplateDetailActivity.TemplateDetailFragment C$fragment;

	private DetailStatusCallbackB(final TemplateDetailActivity.TemplateDetailFragment C$fragment) {
		this.C$fragment = C$fragment;
	}

	public static VideoPicker.PickCallback create(final TemplateDetailActivity.TemplateDetailFragment C$fragment) {
		return new DetailStatusCallbackB(C$fragment);
	}

	@Override
	public void onPicked(final boolean value0, final String value1) {
		C$fragment.onVideoCaptured(value0, value1);
	}
}
