/*
 * Callbacks that VideoPlayPresenter uses to update the player screen: control visibility, seek bar
 * values in milliseconds, formatted times and errors.
 */
package com.caltenor.yuegan.module.video;

import com.caltenor.afdl.request.RequestCallback;

public interface VideoPlayView extends RequestCallback {

    void showControls();

    void hideControls();

    void setProgress2(int time);

    void setMaxProgress(int duration);

    void setCurrentTime(String time);

    void setDuration(String duration);

    void showPlayButton();

    void showError(String error);

}
