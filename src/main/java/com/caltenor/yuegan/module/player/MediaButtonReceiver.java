/*
 * Maps media-button broadcasts onto the SongPlayer returned by
 * MApplication.initSdks().getPlayerManager(). Each handled key makes one player call, and the
 * receiver then stops an ordered broadcast from reaching other receivers.
 */
package com.caltenor.yuegan.module.player;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;

import com.caltenor.config.MApplication;

/**
 * Media-button receiver that BasePlayer registers with the AudioManager: headset and
 * notification keys drive the app's audio player. Only the key release is acted on, so one press
 * gives one action.
 */
public class MediaButtonReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any other action sent to this receiver is ignored.
        if (!Intent.ACTION_MEDIA_BUTTON.equals(intent.getAction())) {
            return;
        }
        KeyEvent event = intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
        // Key-down and repeat events stop here. So does a null initSdks(), since without it there
        // is no player to reach.
        if (event == null || event.getAction() != KeyEvent.ACTION_UP || MApplication.initSdks() == null) {
            return;
        }
        SongPlayer player = MApplication.initSdks().getPlayerManager();
        switch (event.getKeyCode()) {
            // The headset hook and play/pause keys share one branch, so both toggle.
            case KeyEvent.KEYCODE_HEADSETHOOK:
            case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                player.togglePlayPause();
                break;
            case KeyEvent.KEYCODE_MEDIA_PLAY:
                // Resume is called only when nothing is playing, so a play key during playback
                // does nothing.
                if (!player.isPlaying()) {
                    player.resume();
                }
                break;
            case KeyEvent.KEYCODE_MEDIA_PAUSE:
                player.pause2();
                break;
            case KeyEvent.KEYCODE_MEDIA_STOP:
                player.stop2();
                break;
            case KeyEvent.KEYCODE_MEDIA_NEXT:
                player.playNext();
                break;
            case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
                player.playPrevious();
                break;
            // Returning here skips the abort, so keys not handled above stay available to other
            // receivers.
            default:
                return;
        }
        // abortBroadcast only has meaning for ordered broadcasts, hence the guard.
        if (isOrderedBroadcast()) {
            abortBroadcast();
        }
    }
}
