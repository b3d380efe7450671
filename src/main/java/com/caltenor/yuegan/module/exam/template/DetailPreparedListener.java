/*
 * Shared prepared listener that starts playback once a MediaPlayer reports it is prepared.
 */
package com.caltenor.yuegan.module.exam.template;

import android.media.MediaPlayer;


final class DetailPreparedListener implements MediaPlayer.OnPreparedListener {
	private static final DetailPreparedListener INSTANCE = new DetailPreparedListener();

	private DetailPreparedListener() {
	}

	public static MediaPlayer.OnPreparedListener create() {
		return INSTANCE;
	}

	@Override
	public void onPrepared(final MediaPlayer value0) {
		// Starts the player that fired the callback, so one instance serves every player.
		value0.start();
	}
}
