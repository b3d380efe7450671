package com.caltenor.yuegan.module.exam.template;

import android.media.MediaPlayer;


import io.reactive.function.Action;

/**
 * On playback completion, runs the captured action. Each listener holds exactly one action.
 */
final class DetailCompletionListener implements MediaPlayer.OnCompletionListener {
	private final Action DO$runnable;

	private DetailCompletionListener(final Action DO$runnable) {
		this.DO$runnable = DO$runnable;
	}

	public static MediaPlayer.OnCompletionListener create(final Action DO$runnable) {
		return new DetailCompletionListener(DO$runnable);
	}

	@Override
	public void onCompletion(final MediaPlayer value0) {
		DO$runnable.run();
	}
}
