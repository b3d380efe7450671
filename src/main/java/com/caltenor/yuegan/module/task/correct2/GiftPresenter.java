/*
 * Loads the gift list, keeps it both by id and in list order, and drives a GiftView that shows
 * gifts, cached danmaku, a refresh hint and gift rewards. The constructor first shows cached
 * danmaku and records whether a refresh is pending. releaseHandlers then starts the gift request,
 * whose success callback fills both collections, marks them loaded, and calls showLoading when a
 * refresh was pending or togglePlayback otherwise. showGiftReward reads the id map, so it shows
 * nothing until a fetched list holds that id.
 */
package com.caltenor.yuegan.module.task.correct2;

import android.content.Context;

import com.caltenor.apifactory.ApiCallback;
import com.caltenor.base.module.api.ApiRequestHandler;
import com.caltenor.base.module.api.manager.GiftApiManager;
import com.caltenor.proto.Gift;
import com.caltenor.yuegan.guide.DanmakuCache;
import com.caltenor.yuegan.module.video.VideoPlayPresenter;
import com.caltenor.yuegan.module.video.VideoPlayView;
import com.fugue.dosomi.k12.kjb.teacher.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GiftPresenter extends VideoPlayPresenter {
    private int taskId;
    private String cacheKey;
    private com.caltenor.proto.Data.Danmaku[] danmakus;
    /**
     * Set from the danmaku cache in the constructor, and cleared by the first successful fetch,
     * which then calls showLoading instead of togglePlayback.
     */
    private boolean refreshPending;
    //礼品数据是否加载完成
    private boolean loaded;

    private GiftView giftView;
    private ApiRequestHandler giftRequest;
    private Map<Integer, Gift.Gifts> giftsById = new HashMap<>();
    private List<Gift.Gifts> gifts = new ArrayList<>();

    public GiftPresenter(Context context, VideoPlayView view, int taskId, String cacheKey) {
        super(context, view);
        this.taskId = taskId;
        this.cacheKey = cacheKey;
        // The view must implement GiftView or this cast throws, and it is assigned before
        // showCachedDanmaku, which uses it.
        giftView = (GiftView) view;
        showCachedDanmaku();

    }

    @Override
    public void releaseHandlers() {
        loadGifts();
    }

    private void loadGifts() {

        // The request and its callback are built and registered with addHandler only once, and
        // later calls reuse them and just call go again.
        if (giftRequest == null) {
            giftRequest = GiftApiManager.getInstance().fetchGiftList().setApiRequestCallback(new ApiCallback() {
                public void onFetched(Gift.fetchGiftListResp resp) {
                    // Only the list is cleared, so giftsById keeps earlier entries and a refetched
                    // id replaces its old value.
                    gifts.clear();
                    for (Gift.Gifts gift : resp.giftList) {
                        giftsById.put(gift.giftId, gift);
                        gifts.add(gift);
                    }
                    giftView.showGifts(gifts);
                    // Set after showGifts, so isGiftsLoaded returns true only once a list
                    // has reached the view.
                    loaded = true;
                    if (refreshPending) {
                        refreshPending = false;
                        showLoading();
                    } else {
                        togglePlayback();
                    }
                }

                @Override
                public void onFailure(int code, String msg) {
                    // A failed fetch changes neither loaded nor refreshPending.
                    getView().showError(msg);
                    showLoading();
                }

                @Override
                public void onSuccess(Object o) {
                    onFetched((Gift.fetchGiftListResp) o);
                }
            });
            addHandler(giftRequest);
        }
        showContent();
        giftRequest.go();
    }

    private void showCachedDanmaku() {
        danmakus = DanmakuCache.getInstance().getDanmaku(cacheKey);
        // hasTaskId sets the pending refresh whether or not cached danmaku exist, so the hint can
        // show with no danmaku.
        refreshPending = DanmakuCache.getInstance().hasTaskId(cacheKey);
        if (null != danmakus) {
            giftView.showDanmakus(danmakus);
        }
        if (refreshPending) {
            giftView.showRefreshHint();
        }
    }

    /**
     * Ids 1 to 4 each have a drawable, and any other id returns
     * without showing anything. Nothing shows until a loaded list contains that id.
     */
    public void showGiftReward(int giftId) {
        Gift.Gifts gift = giftsById.get(giftId);
        int drawable;
        switch (giftId) {
            case 1: {
                drawable = R.drawable.ic_luzhi_xiaohua_normal;
                break;
            }
            case 2: {
                drawable = R.drawable.ic_luzhi_yinguang_normal;
                break;
            }
            case 3: {
                drawable = R.drawable.ic_luzhi_1jinbi_normal;
                break;
            }
            case 4: {
                drawable = R.drawable.ic_luzhi_jinbi_normal;
                break;
            }
            default: {
                return;
            }
        }
        // When both energy and gold are positive, energy wins. With energy 0 and gold 10 the gold
        // text is used, and with both at zero the reward text stays empty.
        if (gift != null) {
            String reward = "";
            if (gift.energy > 0) {
                reward = getContext().getString(R.string.TxtVideoCommentGiftReward, gift.energy, getContext().getString(R.string.TxtEnegeNumber));
            } else if (gift.gold > 0) {
                reward = getContext().getString(R.string.TxtVideoCommentGiftReward, gift.gold, getContext().getString(R.string.TxtCoinNumber));
            }
            giftView.showGiftReward(gift.image, drawable, reward);
        }
    }

    /**
     * Returns the same list instance that each fetch clears and refills, not a copy.
     */
    public List<Gift.Gifts> getGifts() {
        return gifts;
    }

    public boolean isGiftsLoaded() {
        return loaded;
    }
}
