/*
 * A frame-layout widget that shows one gift: its icon, how many are left, and the energy or gold
 * it rewards. The constructor inflates gift_item, binds the child views and reads the icon
 * resource from the styled attributes. bindGift stores the gift object and redraws every part from
 * it. setGift does the same with the icon read at construction. useGift changes the stored gift in
 * place and redraws, so a gift must already be bound before it is called.
 */
package com.caltenor.yuegan.ui.views.gift;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caltenor.proto.Gift;
import com.fugue.dosomi.k12.kjb.teacher.R;

public class GiftItemView extends FrameLayout {

    @BindView(R.id.giftImg)
    ImageView mGiftImg;
    @BindView(R.id.giftLeftNumber)
    TextView mGiftLeftNumber;
    @BindView(R.id.aboutGift)
    TextView mAboutGift;

    private int iconResId;

    Gift.Gifts gift;

    public GiftItemView(Context context) {
        this(context, null);
    }

    public GiftItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.gift_item, this);
        ButterKnife.bind(this);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, com.caltenor.yuegan.R.styleable.GiftItemView);
        // Reads the first declared attribute of the GiftItemView styleable; 0 is returned when it
        // is not set in XML.
        iconResId = typedArray.getResourceId(0, 0);
        typedArray.recycle();
        mGiftImg.setImageResource(iconResId);
        // Stays unclickable until bindGift finds at least one gift left.
        setClickable(false);
    }

    // Takes one gift from the remaining count and refreshes the view.
    public Gift.Gifts useGift() {
        // Changes the bound object itself, so any other holder of it sees the new count; e.g.
        // maxNum 1 becomes 0, the text shows 0 and the view stops being clickable.
        gift.maxNum--;
        setGift(gift);
        return getGifts();
    }

    public void setGift(Gift.Gifts gifts) {
        bindGift(gifts, iconResId);
    }

    public void bindGift(Gift.Gifts gifts, int giftIconResId) {
        gift = gifts;
        mGiftImg.setImageResource(giftIconResId);
        // The remaining count doubles as the drawable level, so a level-list icon can pick its
        // image from it.
        mGiftImg.setImageLevel(gifts.maxNum);
        mGiftLeftNumber.setText(getContext().getString(R.string.TxtGiftLeft, gifts.maxNum));
        String gift = "";
        // Energy wins over gold when both are positive; when neither is, the description stays
        // empty.
        if (gifts.energy > 0) {
            gift = getContext().getString(R.string.TxtVideoCommentGiftReward, gifts.energy, getContext().getString(R.string.TxtEnegeNumber));
        } else if (gifts.gold > 0) {
            gift = getContext().getString(R.string.TxtVideoCommentGiftReward, gifts.gold, getContext().getString(R.string.TxtCoinNumber));
        }
        mAboutGift.setText(gift);
        setClickable(gifts.maxNum > 0);
    }

    public Gift.Gifts getGifts() {
        return gift;
    }
}
