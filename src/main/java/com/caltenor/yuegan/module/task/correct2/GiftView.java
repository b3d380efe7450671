/*
 * Defines the view that GiftPresenter drives, adding the gift list, gift reward, cached danmaku
 * and a refresh hint on top of VideoPlayView.
 */
package com.caltenor.yuegan.module.task.correct2;

import com.caltenor.proto.Data;
import com.caltenor.proto.Gift;
import com.caltenor.yuegan.module.video.VideoPlayView;

import java.util.List;

public interface GiftView extends VideoPlayView{
    void showGiftReward(String cover, int drawable, String txt);

    void showGifts(List<Gift.Gifts> gifts);

    /**
     * 显示弹幕
     */
    void showDanmakus(Data.Danmaku[] danmakus);

    /**
     * 显示刷新提示
     */
    void showRefreshHint();
}
