/*
 * Calls the video comment presenter makes to update its screen: the danmaku list and the shown
 * entry, gift rewards, time texts, the seek bar, the play button and the end of playback.
 */
package com.caltenor.yuegan.module.video.comment.video;

import com.caltenor.afdl.request.RequestCallback;
import com.caltenor.proto.Data;

import java.util.List;

public interface VideoCommentView extends RequestCallback {
    void displayDanmaku(Data.Danmaku danmaku);

    void showGift(String giftImageUrl, int rewardIconId, String rewardMsg);

    void setDanmakuList(List<Data.Danmaku> danmakuList);

    void setProgress(int progress);

    void setMaxProgress(int maxProgress);

    /**
     * Receives a list index taken from videoTimeToIndex, not a time.
     */
    void onDurationReady(int mediaTime);

    void setCurrentTimeText(String currentTime);

    void setDurationText(String duration);

    void onPlaybackFinished();

    void showPlayButton();

    void hidePlayButton();
}
