/*
 * Shows up to four gift items in a panel and reports to one listener. showGifts fills item views
 * from a gift list through the giftViews map keyed by giftId; a click on an item calls useGift on
 * that view and passes the result to onGiftSelected. show and hide notify onShow and onHide after
 * the base class acts, and toggle chooses between them by the panel's own visibility.
 */
package com.caltenor.yuegan.module.task.correct2;

import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.caltenor.base.panel.BasePanel;
import com.caltenor.proto.Gift;
import com.caltenor.yuegan.ui.views.gift.GiftItemView;
import com.fugue.dosomi.k12.kjb.teacher.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GiftPanel extends BasePanel {

    public interface GiftPanelListener {
        void onShow();

        void onHide();

        void onGiftSelected(Gift.Gifts gifts);
    }

    private GiftPanelListener listener;

    @BindView(R.id.giftFlower)
    GiftItemView mGiftFlower;
    @BindView(R.id.giftYingguangbang)
    GiftItemView mGiftYingguangbang;
    @BindView(R.id.giftGold)
    GiftItemView mGiftGold;
    @BindView(R.id.giftGolds)
    GiftItemView mGiftGolds;

    private Map<Integer,GiftItemView> giftViews = new HashMap<>();

    public GiftPanel(View rootView) {
        super(rootView);

        // gift ids 1 to 4 map to the four item views of the panel
        giftViews.put(1,mGiftFlower);
        giftViews.put(2,mGiftYingguangbang);
        giftViews.put(3,mGiftGold);
        giftViews.put(4,mGiftGolds);

    }

    /**
     * Returns this so it can be chained after the constructor; a null listener silences all
     * callbacks.
     */
    public GiftPanel setListener(GiftPanelListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void hide() {
        super.hide();
        if (listener != null)
            listener.onHide();
    }

    public void showGifts(List<Gift.Gifts> gifts) {
        for (Gift.Gifts gift : gifts) {
            // Ids above 4 are skipped; an id of 3, for example, fills mGiftGold.
            if (gift.giftId > 4)
                continue;
            GiftItemView view = giftViews.get(gift.giftId);
            view.setGift(gift);
        }
    }

    @Override
    public void show() {
        super.show();
        if (listener != null) {
            listener.onShow();
        }
    }

    public void toggle() {
        // Checks only this view's own visibility flag, while isShown2 uses isShown, which is also
        // false when an ancestor is hidden or the view is detached.
        if (getView().getVisibility() == View.VISIBLE) {
            hide();
        } else {
            show();
        }
    }

    public boolean isShown2() {
        return getView().isShown();
    }

    @OnClick({R.id.giftFlower, R.id.giftYingguangbang, R.id.giftGold, R.id.giftGolds})
    public void onClick(View view) {
        GiftItemView giftView=null;
        switch (view.getId()) {
            case R.id.giftFlower:
                giftView = mGiftFlower;
                break;
            case R.id.giftYingguangbang:
                giftView = mGiftYingguangbang;
                break;
            case R.id.giftGold:
                giftView = mGiftGold;
                break;
            case R.id.giftGolds:
                giftView = mGiftGolds;
                break;
        }
        // giftView stays null for an id outside the four cases, and then nothing is reported.
        if (listener != null && giftView != null) {
            listener.onGiftSelected(giftView.useGift());
        }
    }
}
